/*
 * Holds direct references to the views of the dimmer control bottom sheet layout, so callers read
 * fields instead of repeating ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind, which resolves each required child by ID and creates the only instance through
 * the private constructor. If a required child is missing, binding stops with an exception naming
 * that ID. The root FrameLayout is returned by getRoot() and is also exposed as containerDimmer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar;

/**
 * A view binding class for the fragment_control_dimmer_bottom_sheet.xml.
 */
public final class FragmentControlDimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, not a child, so bind takes it by casting the root instead of
   * looking it up by ID.
   */
  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final View devicePowerView;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final ImageView dimmerIcon;

  @NonNull
  public final TextView dimmerName;

  @NonNull
  public final VerticalSeekBar valueSeekBar;

  private FragmentControlDimmerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDimmer, @NonNull View devicePowerView,
      @NonNull LinearLayout dimmerDataContainer, @NonNull ImageView dimmerIcon,
      @NonNull TextView dimmerName, @NonNull VerticalSeekBar valueSeekBar) {
    this.rootView = rootView;
    this.containerDimmer = containerDimmer;
    this.devicePowerView = devicePowerView;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it.
   */
  @NonNull
  public static FragmentControlDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlDimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type, while the returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_control_dimmer_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlDimmerBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      // The cast is unchecked: a root that is not a FrameLayout throws ClassCastException before
      // any child lookup runs.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      id = R.id.device_power_view;
      // findChildViewById searches only the descendants of the root, never the root itself, which
      // is why the root-backed field comes from a cast.
      View devicePowerView = ViewBindings.findChildViewById(rootView, id);
      if (devicePowerView == null) {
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
      VerticalSeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      return new FragmentControlDimmerBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          devicePowerView, dimmerDataContainer, dimmerIcon, dimmerName, valueSeekBar);
    }
    // Example: if the layout lacks dimmer_icon, the two earlier lookups succeed, the third breaks
    // with id equal to R.id.dimmer_icon, and the message ends with the full resource name
    // "…:id/dimmer_icon".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
