/*
 * Binds sensor_notification_type_item, a layout made of a single TextView with no children to look
 * up. bind checks for null and casts the root, so rootView and sensorNotificationType hold the
 * same TextView. getRoot and the field can be used interchangeably.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlavo.com.smarthomeapp.R;

public final class SensorNotificationTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sensorNotificationType;

  private SensorNotificationTypeItemBinding(@NonNull TextView rootView,
      @NonNull TextView sensorNotificationType) {
    this.rootView = rootView;
    this.sensorNotificationType = sensorNotificationType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorNotificationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorNotificationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.sensor_notification_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorNotificationTypeItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure reported
    // by name, and a root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sensorNotificationType = (TextView) rootView;

    // Both constructor arguments are the same TextView, so the field and getRoot refer to one
    // view.
    return new SensorNotificationTypeItemBinding((TextView) rootView, sensorNotificationType);
  }
}
