/*
 * Binds the camera date and time settings layout: a ScrollView root plus fifteen public view
 * fields, among them containers, two SwitchCompat toggles, several TextViews, a save Button, an
 * icon and a plain View. The root is also exposed as almostEverything, so two fields name the same
 * ScrollView. bind fills the rest by id in a fixed order and throws naming the first id it cannot
 * find. inflate loads the layout and always finishes through bind, so instances exist only with
 * every view present.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentCameraDataTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set from the root itself rather than a child lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView almostEverything;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llAllSettingsContainer;

  @NonNull
  public final LinearLayout llNtpContainer;

  @NonNull
  public final SwitchCompat swNtpSync;

  @NonNull
  public final SwitchCompat swUseThisDeviceSettings;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNtpServer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimezone;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View view2;

  private FragmentCameraDataTimeSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView almostEverything, @NonNull Button buttonSave, @NonNull ImageView icon,
      @NonNull LinearLayout llAllSettingsContainer, @NonNull LinearLayout llNtpContainer,
      @NonNull SwitchCompat swNtpSync, @NonNull SwitchCompat swUseThisDeviceSettings,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvConnectionStatus,
      @NonNull TextView tvDate, @NonNull TextView tvNtpServer, @NonNull TextView tvTime,
      @NonNull TextView tvTimezone, @NonNull View view2) {
    this.rootView = rootView;
    this.almostEverything = almostEverything;
    this.buttonSave = buttonSave;
    this.icon = icon;
    this.llAllSettingsContainer = llAllSettingsContainer;
    this.llNtpContainer = llNtpContainer;
    this.swNtpSync = swNtpSync;
    this.swUseThisDeviceSettings = swUseThisDeviceSettings;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDate = tvDate;
    this.tvNtpServer = tvNtpServer;
    this.tvTime = tvTime;
    this.tvTimezone = tvTimezone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraDataTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraDataTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching, if requested, happens in the addView call,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_data_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraDataTimeSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is set, so a wrong root type throws ClassCastException instead of the
      // missing-view error. The first possible break comes only after id has been assigned.
      ScrollView almostEverything = (ScrollView) rootView;

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_all_settings_container;
      LinearLayout llAllSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAllSettingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_ntp_container;
      LinearLayout llNtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNtpContainer == null) {
        break missingId;
      }

      id = R.id.sw_ntp_sync;
      // Both switches are SwitchCompat, so a view with this id of another type makes the
      // assignment throw ClassCastException.
      SwitchCompat swNtpSync = ViewBindings.findChildViewById(rootView, id);
      if (swNtpSync == null) {
        break missingId;
      }

      id = R.id.sw_use_this_device_settings;
      SwitchCompat swUseThisDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (swUseThisDeviceSettings == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ntp_server;
      TextView tvNtpServer = ViewBindings.findChildViewById(rootView, id);
      if (tvNtpServer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last lookup. A null here still reports view2 as missing, because id was set just before
      // it.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as almostEverything, both cast to
      // ScrollView.
      return new FragmentCameraDataTimeSettingsBinding((ScrollView) rootView, almostEverything,
          buttonSave, icon, llAllSettingsContainer, llNtpContainer, swNtpSync,
          swUseThisDeviceSettings, textView5, textView6, tvConnectionStatus, tvDate, tvNtpServer,
          tvTime, tvTimezone, view2);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
