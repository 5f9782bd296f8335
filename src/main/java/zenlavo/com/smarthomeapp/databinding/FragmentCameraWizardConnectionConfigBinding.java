/*
 * Holds typed references to the fragment_camera_wizard_connection_config layout: a HeaderView, a
 * description text, a RecyclerView of networks and btnAnotherNetwork, under a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind. bind finds the four children in
 * order and builds the object only when all exist; otherwise it throws with the first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.widgets.HeaderView;

public final class FragmentCameraWizardConnectionConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its name, so callers get TextView methods; the layout view with this
   * id may be any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnAnotherNetwork;

  @NonNull
  public final HeaderView headerView;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNetworks;

  @NonNull
  public final TextView tvDescription;

  private FragmentCameraWizardConnectionConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAnotherNetwork, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvNetworks, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnAnotherNetwork = btnAnotherNetwork;
    this.headerView = headerView;
    this.rvNetworks = rvNetworks;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraWizardConnectionConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraWizardConnectionConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_wizard_connection_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraWizardConnectionConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_another_network;
      TextView btnAnotherNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherNetwork == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_networks;
      RecyclerView rvNetworks = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworks == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentCameraWizardConnectionConfigBinding((ConstraintLayout) rootView,
          btnAnotherNetwork, headerView, rvNetworks, tvDescription);
    }
    // For example, if rv_networks is missing, the first two lookups pass and id becomes
    // R.id.rv_networks. The message then ends with package:id/rv_networks, and tv_description is
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
