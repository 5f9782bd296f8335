/*
 * Gives typed access to the views of the item_device_in_schedule layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind, while bind alone can wrap a
 * root that already exists. bind looks up eleven required views below the root in a fixed order,
 * stops at the first one missing and throws with its resource name. When all are found it calls
 * the private constructor, so no public field is ever null.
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

public final class ItemDeviceInScheduleBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is not among the views looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up through the app's R class, unlike the other ten views, whose ids come from the
   * zenlavo.com.stcmobile R class.
   */
  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  /**
   * A LinearLayout in this layout; bind fails if the view with this id is missing.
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
   * Reached only from bind, after every lookup succeeded, which keeps all eleven fields non-null.
   */
  private ItemDeviceInScheduleBinding(@NonNull FrameLayout rootView,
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
    // Same object that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemDeviceInScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_device_in_schedule, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInScheduleBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path knows which view was absent.
    int id;
    // A break from any null check jumps past the return to the error lines below this block.
    missingId: {
      // Order matters for the message: with device_title and duration_value_tv both absent, only
      // device_title is named.
      id = R.id.device_container;
      // Returns null when no view below rootView has this id.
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

      // Checked between device_title and device_value, in the same order as the fields.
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

      // The cast assumes a FrameLayout root; the argument order must match the constructor's
      // parameters.
      return new ItemDeviceInScheduleBinding((FrameLayout) rootView, deviceContainer, deviceIcon,
          deviceTitle, deviceToPerformContainer, deviceValue, durationIconIv,
          durationValueContainer, durationValueTv, undeterminedDevicePicture, valueContainer);
    }
    // Converts the numeric id to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
