/*
 * Holds typed references to the views of the item_device_in_scene layout, so callers reach them
 * without their own lookups. Either inflate builds the layout from resources and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind checks ten required
 * views below the root in a fixed order and throws on the first one missing. Otherwise it builds
 * the instance through the private constructor, so every public field refers to a found view. The
 * root must be a FrameLayout, since bind casts it.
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

public final class ItemDeviceInSceneBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only view here looked up through the app's own R class; every other id in this binding
   * comes from the zenlavo.com.stcmobile R class.
   */
  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final ImageView durationIconIv;

  @NonNull
  public final ConstraintLayout durationValueContainer;

  @NonNull
  public final TextView durationValueTv;

  @NonNull
  public final LinearLayout inSceneDeviceContainer;

  @NonNull
  public final ImageView undeterminedDevicePicture;

  @NonNull
  public final ConstraintLayout valueContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all ten
   * lookups returned non-null views.
   */
  private ItemDeviceInSceneBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout deviceContainer, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle, @NonNull TextView deviceValue,
      @NonNull ImageView durationIconIv, @NonNull ConstraintLayout durationValueContainer,
      @NonNull TextView durationValueTv, @NonNull LinearLayout inSceneDeviceContainer,
      @NonNull ImageView undeterminedDevicePicture, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.deviceValue = deviceValue;
    this.durationIconIv = durationIconIv;
    this.durationValueContainer = durationValueContainer;
    this.durationValueTv = durationValueTv;
    this.inSceneDeviceContainer = inSceneDeviceContainer;
    this.undeterminedDevicePicture = undeterminedDevicePicture;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // parent; the attach itself happens below and only when asked.
    View root = inflater.inflate(R.layout.item_device_in_scene, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInSceneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; a full pass returns
    // from inside it.
    missingId: {
      // The first miss decides the message: if both device_icon and value_container are absent,
      // only device_icon is reported.
      id = R.id.device_container;
      // Searches the views below rootView and returns null when none has this id.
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

      id = zenlavo.com.stcmobile.R.id.in_scene_device_container;
      LinearLayout inSceneDeviceContainer = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.in_scene_device_container);
      if (inSceneDeviceContainer == null) {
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

      // The arguments follow the constructor's parameter order, which differs from the field
      // declaration order in no case here, but must be kept in step if a view is added.
      return new ItemDeviceInSceneBinding((FrameLayout) rootView, deviceContainer, deviceIcon,
          deviceTitle, deviceValue, durationIconIv, durationValueContainer, durationValueTv,
          inSceneDeviceContainer, undeterminedDevicePicture, valueContainer);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
