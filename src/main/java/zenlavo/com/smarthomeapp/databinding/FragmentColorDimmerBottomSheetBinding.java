/*
 * Binds the color dimmer bottom sheet layout. inflate builds it from
 * R.layout.fragment_color_dimmer_bottom_sheet, and bind looks up six required children in a fixed
 * order, stopping at the first one it cannot find. The holder keeps the root plus typed references
 * to a color temperature seek bar, a TouchInterceptorLayout circle container, a data container, an
 * icon, a name label and a VerticalSeekBar. containerDimmer is not a child lookup but the root
 * itself, so two fields point at one FrameLayout.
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

public final class FragmentColorDimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar colorTemp;

  /**
   * This is the same object as rootView, not a separate child, so any change made through either
   * reference affects one view.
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

  private FragmentColorDimmerBottomSheetBinding(@NonNull FrameLayout rootView,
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
  public static FragmentColorDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the manual addView below is the only attach. A null
    // parent with attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_color_dimmer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorDimmerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.color_temp;
      AppCompatSeekBar colorTemp = ViewBindings.findChildViewById(rootView, id);
      if (colorTemp == null) {
        break missingId;
      }

      // This runs after the color_temp lookup, so a missing color_temp is reported before a wrong
      // root type. Otherwise a root that is not a FrameLayout throws ClassCastException here, even
      // if every later child exists.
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

      // Lookup order decides the message. If both dimmer_icon and value_seek_bar are missing, the
      // block breaks at dimmer_icon, and only that id is named.
      id = R.id.value_seek_bar;
      VerticalSeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      return new FragmentColorDimmerBottomSheetBinding((FrameLayout) rootView, colorTemp,
          containerDimmer, dimmerColorCircleContainer, dimmerDataContainer, dimmerIcon, dimmerName,
          valueSeekBar);
    }
    // id still holds the id that was not found, because each step assigns id just before its own
    // search and the block exits right after a failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
