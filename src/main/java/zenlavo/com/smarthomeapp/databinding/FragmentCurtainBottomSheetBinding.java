/*
 * Holds references to the views of the curtain control bottom sheet. The root FrameLayout doubles
 * as containerDimmer, and eight children are looked up by ID. inflate builds the tree and passes
 * the root to bind. bind casts the root first, then checks each child in a fixed order and throws
 * an exception naming the first ID it cannot find. Instances are created only through bind, so
 * every field is set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;

/**
 * A view binding class for the fragment_curtain_bottom_sheet.xml.
 */
public final class FragmentCurtainBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, so it gets no ID lookup and can never be reported missing.
   */
  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final ImageView dimmerIcon;

  @NonNull
  public final TextView dimmerName;

  /**
   * The zero, fifty and hundred buttons are bound independently of each other, so all three must
   * exist in the layout.
   */
  @NonNull
  public final ImageButton fiftyButton;

  @NonNull
  public final ImageButton hundredButton;

  @NonNull
  public final TextView valueTextView;

  /**
   * A custom TouchInterceptorLayout from this app; the child found under value_tracker_container
   * must be that class or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TouchInterceptorLayout valueTrackerContainer;

  @NonNull
  public final ImageButton zeroButton;

  private FragmentCurtainBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDimmer, @NonNull LinearLayout dimmerDataContainer,
      @NonNull ImageView dimmerIcon, @NonNull TextView dimmerName,
      @NonNull ImageButton fiftyButton, @NonNull ImageButton hundredButton,
      @NonNull TextView valueTextView, @NonNull TouchInterceptorLayout valueTrackerContainer,
      @NonNull ImageButton zeroButton) {
    this.rootView = rootView;
    this.containerDimmer = containerDimmer;
    this.dimmerDataContainer = dimmerDataContainer;
    this.dimmerIcon = dimmerIcon;
    this.dimmerName = dimmerName;
    this.fiftyButton = fiftyButton;
    this.hundredButton = hundredButton;
    this.valueTextView = valueTextView;
    this.valueTrackerContainer = valueTrackerContainer;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurtainBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurtainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_curtain_bottom_sheet, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurtainBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the error after a break names the right view.
    int id;
    missingId: {
      // Taken by cast because findChildViewById never matches the root itself. A root that is not
      // a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      // Each lookup returns the first match in the root's subtree. A null breaks out of the block,
      // so any lookups after it never run.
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

      id = R.id.fifty_button;
      ImageButton fiftyButton = ViewBindings.findChildViewById(rootView, id);
      if (fiftyButton == null) {
        break missingId;
      }

      id = R.id.hundred_button;
      ImageButton hundredButton = ViewBindings.findChildViewById(rootView, id);
      if (hundredButton == null) {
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

      id = R.id.zero_button;
      ImageButton zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as containerDimmer, so both fields
      // refer to the same view.
      return new FragmentCurtainBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          dimmerDataContainer, dimmerIcon, dimmerName, fiftyButton, hundredButton, valueTextView,
          valueTrackerContainer, zeroButton);
    }
    // Example: a layout lacking value_text_view passes the first five lookups, breaks at the sixth
    // with id equal to R.id.value_text_view, and reports "…:id/value_text_view".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
