/*
 * Binds the scene dimmer setup bottom sheet, rooted in a FrameLayout, to typed references. These
 * are a power view, a data container, two TouchInterceptorLayout tracker containers, the duration
 * and value texts, a title label and a line view. Both inflate overloads end in bind. bind takes
 * containerDimmer from the root itself, then checks eight child ids in order and throws on the
 * first absent one. containerDimmer and rootView refer to the same FrameLayout, so changes through
 * either field affect that one root view.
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

public final class FragmentScenesSetupDimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than finding it among the
   * children.
   */
  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final View devicePowerView;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  /**
   * Typed as the app's TouchInterceptorLayout, so the layout must declare that class for this id
   * or the assignment in bind fails.
   */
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

  /**
   * Second TouchInterceptorLayout, with the same class requirement as
   * durationValueTrackerContainer.
   */
  @NonNull
  public final TouchInterceptorLayout valueTrackerContainer;

  private FragmentScenesSetupDimmerBottomSheetBinding(@NonNull FrameLayout rootView,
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
  public static FragmentScenesSetupDimmerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenesSetupDimmerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not the parent. The explicit
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scenes_setup_dimmer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenesSetupDimmerBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before each child lookup, so a break leaves it naming the first missing view in
    // lookup order.
    int id;
    missingId: {
      // The root is the dimmer container, so it is cast rather than searched for, and nothing can
      // break out before the first child check. A root that is not a FrameLayout throws
      // ClassCastException here, not the NullPointerException below.
      FrameLayout containerDimmer = (FrameLayout) rootView;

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
      // The generic lookup result is assigned to TouchInterceptorLayout, so a view of another
      // class with this id throws ClassCastException.
      TouchInterceptorLayout durationValueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTrackerContainer == null) {
        break missingId;
      }

      // This id is taken from the zenlavo.com.stcmobile R class, unlike its neighbours, so the
      // layout's view must use that package's id.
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

      // containerDimmer is passed alongside the cast root, so two constructor parameters receive
      // the same object. Argument order must match the constructor, because several arguments
      // share a type.
      return new FragmentScenesSetupDimmerBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          devicePowerView, dimmerDataContainer, durationValueTrackerContainer, durationValueTv,
          labelDurationTitle, lineView, valueTextView, valueTrackerContainer);
    }
    // Resolves the last tried id to its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
