/*
 * Binds the control color dimmer bottom sheet. It performs the same lookups and checks as the
 * color dimmer sheet binding but inflates R.layout.fragment_control_color_dimmer_bottom_sheet.
 * inflate creates the tree and calls bind. bind finds the color temperature seek bar, the
 * TouchInterceptorLayout circle container, the data container, the icon, the name label and the
 * VerticalSeekBar, stopping at the first one that is absent. The root FrameLayout is stored twice,
 * as rootView and as containerDimmer, so the holder has one fewer distinct view than fields.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar;

public final class FragmentControlColorDimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar colorTemp;

  /**
   * This refers to the root itself, assigned in bind by casting rootView, so it never differs from
   * getRoot().
   */
  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final TouchInterceptorLayout dimmerColorCircleContainer;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final ImageView dimmerIcon;

  @NonNull
  public final TextView dimmerName;

  @NonNull
  public final VerticalSeekBar valueSeekBar;

  private FragmentControlColorDimmerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSeekBar colorTemp, @NonNull FrameLayout containerDimmer,
      @NonNull TouchInterceptorLayout dimmerColorCircleContainer,
      @NonNull LinearLayout dimmerDataContainer, @NonNull ImageView dimmerIcon,
      @NonNull TextView dimmerName, @NonNull VerticalSeekBar valueSeekBar) {
    this.rootView = rootView;
    this.colorTemp = colorTemp;
    this.containerDimmer = containerDimmer;
    this.dimmerColorCircleContainer = dimmerColorCircleContainer;
    this.dimmerDataContainer = dimmerDataContainer;
    this.dimmerIcon = dimmerIcon;
    this.dimmerName = dimmerName;
    this.valueSeekBar = valueSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlColorDimmerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlColorDimmerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and then added by hand. With attachToParent set to true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_control_color_dimmer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlColorDimmerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.color_temp;
      AppCompatSeekBar colorTemp = ViewBindings.findChildViewById(rootView, id);
      if (colorTemp == null) {
        break missingId;
      }

      // No lookup happens here, so containerDimmer cannot be reported missing. A root of another
      // type throws ClassCastException, but only after color_temp has been found.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      id = R.id.dimmer_color_circle_container;
      TouchInterceptorLayout dimmerColorCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimmerColorCircleContainer == null) {
        break missingId;
      }

      id = R.id.dimmer_data_container;
      LinearLayout dimmerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimmerDataContainer == null) {
        break missingId;
      }

      id = R.id.dimmer_icon;
      ImageView dimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dimmerIcon == null) {
        break missingId;
      }

      id = R.id.dimmer_name;
      TextView dimmerName = ViewBindings.findChildViewById(rootView, id);
      if (dimmerName == null) {
        break missingId;
      }

      id = R.id.value_seek_bar;
      // The VerticalSeekBar is the last check. When it is missing, the message names
      // value_seek_bar, and all five earlier views were found.
      VerticalSeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      return new FragmentControlColorDimmerBottomSheetBinding((FrameLayout) rootView, colorTemp,
          containerDimmer, dimmerColorCircleContainer, dimmerDataContainer, dimmerIcon, dimmerName,
          valueSeekBar);
    }
    // After a break, id is the last id assigned, which is always the failed one, because nothing
    // reassigns id between a failed search and the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
