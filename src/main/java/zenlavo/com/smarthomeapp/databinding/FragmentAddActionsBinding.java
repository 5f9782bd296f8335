/*
 * Binds the fragment_add_actions layout: a RelativeLayout root with a RecyclerView, two text views
 * and a button. Both inflate overloads end in bind, which resolves the four children by id in a
 * fixed order. Every failed lookup lands in one shared throw after the block, so a returned
 * binding always has all four fields set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addActionsRecyclerView;

  @NonNull
  public final TextView addDeviceActionsTextView;

  @NonNull
  public final Button buttonAddActionsToAutomators;

  @NonNull
  public final TextView noDevicesFoundTv;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null first.
   */
  private FragmentAddActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addActionsRecyclerView, @NonNull TextView addDeviceActionsTextView,
      @NonNull Button buttonAddActionsToAutomators, @NonNull TextView noDevicesFoundTv) {
    this.rootView = rootView;
    this.addActionsRecyclerView = addActionsRecyclerView;
    this.addDeviceActionsTextView = addDeviceActionsTextView;
    this.buttonAddActionsToAutomators = buttonAddActionsToAutomators;
    this.noDevicesFoundTv = noDevicesFoundTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must attach getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddActionsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id. With both the recycler view and the button missing,
      // the message names add_actions_recycler_view.
      id = R.id.add_actions_recycler_view;
      RecyclerView addActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_device_actions_text_view;
      TextView addDeviceActionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceActionsTextView == null) {
        break missingId;
      }

      id = R.id.button_add_actions_to_automators;
      Button buttonAddActionsToAutomators = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddActionsToAutomators == null) {
        break missingId;
      }

      id = R.id.no_devices_found_tv;
      TextView noDevicesFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesFoundTv == null) {
        break missingId;
      }

      // Each argument goes to the constructor parameter of the same name. Both TextViews share a
      // type, so their order matters, and a swap would compile silently.
      return new FragmentAddActionsBinding((RelativeLayout) rootView, addActionsRecyclerView,
          addDeviceActionsTextView, buttonAddActionsToAutomators, noDevicesFoundTv);
    }
    // id still holds the value set just before the failed lookup. The message therefore names the
    // exact view, even though all four checks share this single throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
