/*
 * Gives typed access to the item_device_in_automation layout through ten final fields. It is a
 * FrameLayout root with a device icon, title and value, a duration icon and text, a placeholder
 * picture and several containers. Either inflate overload creates the tree and forwards its root
 * to bind, and bind can also wrap a view inflated elsewhere. bind walks the ten ids in field
 * order, stops at the first missing one, and only builds the binding through the private
 * constructor once all are found. As a result, every public field is non-null once an instance
 * exists.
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

public final class ItemDeviceInAutomationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a ConstraintLayout found by id below the FrameLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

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
   * The constructor is private, so instances come only from bind after every lookup succeeded.
   */
  private ItemDeviceInAutomationBinding(@NonNull FrameLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemDeviceInAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, and the parent only shapes
    // it through layout params. addView below attaches it, and throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_device_in_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInAutomationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this id comes from the local R class; the others use zenlavo.com.stcmobile.R, so both
      // sets must define the names.
      id = R.id.device_container;
      ConstraintLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_to_perform_container;
      // If the element with this id is not a LinearLayout, assigning the result throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout deviceToPerformContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceToPerformContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_icon_iv;
      ImageView durationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIconIv == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_value_container;
      ConstraintLayout durationValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationValueContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.duration_value_tv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.undetermined_device_picture;
      ImageView undeterminedDevicePicture = ViewBindings.findChildViewById(rootView, id);
      if (undeterminedDevicePicture == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The root is cast to FrameLayout, which the
      // layout's top element must be.
      return new ItemDeviceInAutomationBinding((FrameLayout) rootView, deviceContainer, deviceIcon,
          deviceTitle, deviceToPerformContainer, deviceValue, durationIconIv,
          durationValueContainer, durationValueTv, undeterminedDevicePicture, valueContainer);
    }
    // Example: if the first five views resolve but duration_icon_iv does not, id still holds
    // duration_icon_iv, the message names it, and the four lookups after it never run. Only one
    // missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
