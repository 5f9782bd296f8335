/*
 * Holds typed references to the views of the item_device_to_perform layout, whose root is a
 * FrameLayout. A caller either calls inflate, which builds the layout and passes its root on, or
 * calls bind with a root it already has. bind finds eleven required views below the root in a set
 * order and throws on the first one it cannot find, naming it by resource name. Only when all are
 * present does it call the private constructor, so every public field refers to a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemDeviceToPerformBinding implements ViewBinding {
  /**
   * The layout's outermost view; private, and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id comes from the app's R class; the ids of the other ten views come from the
   * zenlavo.com.stcmobile R class.
   */
  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Required LinearLayout; bind throws if no view below the root carries this id.
   */
  @NonNull
  public final LinearLayout deviceToPerformContainer;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final ImageView durationIconIv;

  @NonNull
  public final ConstraintLayout durationValueContainer;

  @NonNull
  public final TextView durationValueTv;

  @NonNull
  public final ImageView undeterminedDevicePicture;

  @NonNull
  public final ConstraintLayout valueContainer;

  /**
   * Only bind calls this, and only once every lookup found its view, so no field is ever null.
   */
  private ItemDeviceToPerformBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout deviceContainer, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle, @NonNull LinearLayout deviceToPerformContainer,
      @NonNull TextView deviceValue, @NonNull ImageView durationIconIv,
      @NonNull ConstraintLayout durationValueContainer, @NonNull TextView durationValueTv,
      @NonNull ImageView undeterminedDevicePicture, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.deviceToPerformContainer = deviceToPerformContainer;
    this.deviceValue = deviceValue;
    this.durationIconIv = durationIconIv;
    this.durationValueContainer = durationValueContainer;
    this.durationValueTv = durationValueTv;
    this.undeterminedDevicePicture = undeterminedDevicePicture;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the object bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemDeviceToPerformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceToPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params here; attaching waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_device_to_perform, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceToPerformBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was absent.
    int id;
    // Any null lookup breaks to the error path after this block; passing all checks returns from
    // inside.
    missingId: {
      // The first absent view in this order is the one reported: with both device_value and
      // undetermined_device_picture missing, the message names device_value.
      id = R.id.device_container;
      // Yields null when no view below rootView has this id.
      ConstraintLayout deviceContainer = ViewBindings.findChildViewById(rootView, R.id.device_container);
      if (deviceContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.device_icon);
      if (deviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.device_title);
      if (deviceTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_to_perform_container;
      LinearLayout deviceToPerformContainer = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.device_to_perform_container);
      if (deviceToPerformContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.device_value);
      if (deviceValue == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_icon_iv;
      ImageView durationIconIv = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.duration_icon_iv);
      if (durationIconIv == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_value_container;
      ConstraintLayout durationValueContainer = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.duration_value_container);
      if (durationValueContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_value_tv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.duration_value_tv);
      if (durationValueTv == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.undetermined_device_picture;
      ImageView undeterminedDevicePicture = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.undetermined_device_picture);
      if (undeterminedDevicePicture == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.value_container);
      if (valueContainer == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; arguments are in the constructor's parameter order.
      return new ItemDeviceToPerformBinding((FrameLayout) rootView, deviceContainer, deviceIcon,
          deviceTitle, deviceToPerformContainer, deviceValue, durationIconIv,
          durationValueContainer, durationValueTv, undeterminedDevicePicture, valueContainer);
    }
    // Builds the full package, type and entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
