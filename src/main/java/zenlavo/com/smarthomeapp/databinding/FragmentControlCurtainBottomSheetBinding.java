/*
 * Binds the curtain control bottom sheet. inflate creates it from
 * R.layout.fragment_control_curtain_bottom_sheet, and bind fetches a data container, an icon, a
 * name label, three ImageButtons named fifty, hundred and zero, and a VerticalSeekBar.
 * containerDimmer is the root FrameLayout itself rather than a child. Children are resolved in a
 * fixed order that matches their alphabetical id names, so the first missing one in that order is
 * the one reported.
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
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar;

public final class FragmentControlCurtainBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view, not a child, and it is set from the same cast rootView that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final ImageView dimmerIcon;

  @NonNull
  public final TextView dimmerName;

  @NonNull
  public final ImageButton fiftyButton;

  @NonNull
  public final ImageButton hundredButton;

  @NonNull
  public final VerticalSeekBar valueSeekBar;

  @NonNull
  public final ImageButton zeroButton;

  private FragmentControlCurtainBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDimmer, @NonNull LinearLayout dimmerDataContainer,
      @NonNull ImageView dimmerIcon, @NonNull TextView dimmerName, @NonNull ImageButton fiftyButton,
      @NonNull ImageButton hundredButton, @NonNull VerticalSeekBar valueSeekBar,
      @NonNull ImageButton zeroButton) {
    this.rootView = rootView;
    this.containerDimmer = containerDimmer;
    this.dimmerDataContainer = dimmerDataContainer;
    this.dimmerIcon = dimmerIcon;
    this.dimmerName = dimmerName;
    this.fiftyButton = fiftyButton;
    this.hundredButton = hundredButton;
    this.valueSeekBar = valueSeekBar;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlCurtainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlCurtainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent set to true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_control_curtain_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlCurtainBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup and before the missing-id path can run.
      FrameLayout containerDimmer = (FrameLayout) rootView;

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

      // The fifty, hundred and zero buttons are separate required views. zero_button is checked
      // last, so it is reported only when the other six views exist.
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

      id = R.id.value_seek_bar;
      VerticalSeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      id = R.id.zero_button;
      ImageButton zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      return new FragmentControlCurtainBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          dimmerDataContainer, dimmerIcon, dimmerName, fiftyButton, hundredButton, valueSeekBar,
          zeroButton);
    }
    // The message carries the resource name of the single id that failed. Later ids are never
    // searched once the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
