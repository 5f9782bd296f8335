/*
 * Binds the exclude-Zigbee layout: a device RecyclerView, an exclude button, a progress bar, a
 * title, and an included row that gets its own nested binding. The inflate overloads create the
 * layout and call bind. bind resolves each child in order and wraps the included view with
 * ItemSetupDeviceSecurityBinding.bind before building the instance. The first missing id aborts
 * binding with a NullPointerException naming it.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentExcludeZigbeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final Button excludeButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for an included layout, not a single view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ItemSetupDeviceSecurityBinding selectAll;

  @NonNull
  public final TextView title;

  private FragmentExcludeZigbeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull Button excludeButton,
      @NonNull ProgressBar progressBar, @NonNull ItemSetupDeviceSecurityBinding selectAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.excludeButton = excludeButton;
    this.progressBar = progressBar;
    this.selectAll = selectAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcludeZigbeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcludeZigbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested,
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_exclude_zigbee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcludeZigbeeBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      // id is set before every lookup so the error below reports whichever one failed. For
      // example, a missing exclude_button leaves id at R.id.exclude_button, and progress_bar is
      // never checked.
      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.exclude_button;
      Button excludeButton = ViewBindings.findChildViewById(rootView, id);
      if (excludeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_all;
      View selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method uncaught.
      ItemSetupDeviceSecurityBinding binding_selectAll = ItemSetupDeviceSecurityBinding.bind(selectAll);

      // This id is read from the androidx.loader library's R class rather than the app's R, so the
      // lookup matches whichever view carries that constant's value.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentExcludeZigbeeBinding((ConstraintLayout) rootView, devicesRecyclerView,
          excludeButton, progressBar, binding_selectAll, title);
    }
    // Runs only after a break, turning the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
