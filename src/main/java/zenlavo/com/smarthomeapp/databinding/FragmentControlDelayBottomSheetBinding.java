/*
 * Binds the delay bottom sheet. Its ConstraintLayout root holds a TouchInterceptorLayout tracker
 * container, a value label, a data container and a title label. inflate builds the tree from
 * R.layout.fragment_control_delay_bottom_sheet and calls bind, which resolves the four children in
 * order and fails on the first missing id. containerDelay is the root itself, stored alongside
 * rootView.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;

public final class FragmentControlDelayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, taken by casting the root in bind rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerDelay;

  @NonNull
  public final TouchInterceptorLayout delayValueTrackerContainer;

  @NonNull
  public final TextView delayValueTv;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final TextView titleSleepTv;

  private FragmentControlDelayBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDelay,
      @NonNull TouchInterceptorLayout delayValueTrackerContainer, @NonNull TextView delayValueTv,
      @NonNull LinearLayout dimmerDataContainer, @NonNull TextView titleSleepTv) {
    this.rootView = rootView;
    this.containerDelay = containerDelay;
    this.delayValueTrackerContainer = delayValueTrackerContainer;
    this.delayValueTv = delayValueTv;
    this.dimmerDataContainer = dimmerDataContainer;
    this.titleSleepTv = titleSleepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlDelayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlDelayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually below. When attachToParent is true, a
    // null parent causes NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_control_delay_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlDelayBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout containerDelay = (ConstraintLayout) rootView;

      id = R.id.delay_value_tracker_container;
      TouchInterceptorLayout delayValueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (delayValueTrackerContainer == null) {
        break missingId;
      }

      id = R.id.delay_value_tv;
      TextView delayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (delayValueTv == null) {
        break missingId;
      }

      id = R.id.dimmer_data_container;
      LinearLayout dimmerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimmerDataContainer == null) {
        break missingId;
      }

      // The title is checked last. If it is the only absent view, the exception names
      // title_sleep_tv after the three other lookups succeed.
      id = R.id.title_sleep_tv;
      TextView titleSleepTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSleepTv == null) {
        break missingId;
      }

      return new FragmentControlDelayBottomSheetBinding((ConstraintLayout) rootView, containerDelay,
          delayValueTrackerContainer, delayValueTv, dimmerDataContainer, titleSleepTv);
    }
    // getResourceName converts the failed int id into its full resource name for the message, and
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
