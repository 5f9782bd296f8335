/*
 * Binds the dimmer setup bottom-sheet layout and exposes its views as final fields. inflate
 * creates the tree from R.layout.fragment_setup_dimmer_bottom_sheet and always ends in bind, which
 * is also the entry point for a tree that was inflated elsewhere. bind checks eight IDs one after
 * another, takes the FrameLayout root as containerDimmer, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;

public final class FragmentSetupDimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final View devicePowerView;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final TouchInterceptorLayout durationValueTrackerContainer;

  @NonNull
  public final TextView durationValueTv;

  @NonNull
  public final TextView labelDurationTitle;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TouchInterceptorLayout valueTrackerContainer;

  private FragmentSetupDimmerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDimmer, @NonNull View devicePowerView,
      @NonNull LinearLayout dimmerDataContainer,
      @NonNull TouchInterceptorLayout durationValueTrackerContainer,
      @NonNull TextView durationValueTv, @NonNull TextView labelDurationTitle,
      @NonNull View lineView, @NonNull TextView valueTextView,
      @NonNull TouchInterceptorLayout valueTrackerContainer) {
    this.rootView = rootView;
    this.containerDimmer = containerDimmer;
    this.devicePowerView = devicePowerView;
    this.dimmerDataContainer = dimmerDataContainer;
    this.durationValueTrackerContainer = durationValueTrackerContainer;
    this.durationValueTv = durationValueTv;
    this.labelDurationTitle = labelDurationTitle;
    this.lineView = lineView;
    this.valueTextView = valueTextView;
    this.valueTrackerContainer = valueTrackerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_dimmer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupDimmerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the constructor call to the exception below. With several views
    // missing, devicePowerView is checked first and would be the one reported.
    missingId: {
      id = R.id.device_power_view;
      View devicePowerView = ViewBindings.findChildViewById(rootView, id);
      if (devicePowerView == null) {
        break missingId;
      }

      id = R.id.dimmer_data_container;
      LinearLayout dimmerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimmerDataContainer == null) {
        break missingId;
      }

      id = R.id.duration_value_tracker_container;
      TouchInterceptorLayout durationValueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTrackerContainer == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from zenlavo.com.stcmobile.R, so that resource
      // must exist and match the layout.
      id = zenlavo.com.stcmobile.R.id.duration_value_tv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.label_duration_title;
      TextView labelDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelDurationTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.value_tracker_container;
      TouchInterceptorLayout valueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueTrackerContainer == null) {
        break missingId;
      }

      // Cast rather than found by ID. A root of any other type fails here with ClassCastException
      // and not with the missing-view message.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      return new FragmentSetupDimmerBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          devicePowerView, dimmerDataContainer, durationValueTrackerContainer, durationValueTv,
          labelDurationTitle, lineView, valueTextView, valueTrackerContainer);
    }
    // Builds the message from the resource name of whichever ID was last assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
