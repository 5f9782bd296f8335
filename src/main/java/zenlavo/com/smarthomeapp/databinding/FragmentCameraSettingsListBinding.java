/*
 * Holds typed references to the views of the fragment_camera_settings_list layout, whose root is a
 * ScrollView: title, tvCameraUid and connection-status texts, battery views, SD-card status and
 * space texts, several action buttons, a notifications switch, a QR image and a progress bar.
 * inflate inflates the layout and passes the root to bind. bind looks up each child in a fixed
 * order and builds the object only when all of them exist; otherwise it throws, naming the first
 * missing id. An instance keeps no state beyond these final references.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import zenlavo.com.smarthomeapp.R;

public final class FragmentCameraSettingsListBinding implements ViewBinding {
  /**
   * Same object as almostEverything, because bind assigns both from the one root view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by lookup: it is the root itself cast to ScrollView, so it can never be missing.
   */
  @NonNull
  public final ScrollView almostEverything;

  @NonNull
  public final LinearLayout batteryContainer;

  /**
   * batteryImage and batteryLevel are found separately from batteryContainer by their own ids, so
   * each must carry its own id in the layout.
   */
  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final Button btnFormatSd;

  @NonNull
  public final Button btnPirSensitivity;

  @NonNull
  public final Button btnReboot;

  @NonNull
  public final Button btnSdcard;

  @NonNull
  public final Button btnWifiSettings;

  @NonNull
  public final Button buttonCloudRecord;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed as FrameLayout, so the view carrying notification_settings_container must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout notificationSettingsContainer;

  /**
   * Held like any other view; this class never changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sdCardRecord;

  @NonNull
  public final LinearLayout sdCardSpecsContainer;

  @NonNull
  public final TextView sdCardStatus;

  @NonNull
  public final TextView sdFreeSpace;

  @NonNull
  public final TextView sdTotalSpace;

  /**
   * Comes from the Material Components library, so the layout view with this id must be a
   * SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial swNotificationsEnabled;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCameraUid;

  @NonNull
  public final TextView tvConnectionStatus;

  /**
   * Private; only bind reaches it, and only after all lookups have returned non-null views.
   */
  private FragmentCameraSettingsListBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView almostEverything, @NonNull LinearLayout batteryContainer,
      @NonNull ImageView batteryImage, @NonNull TextView batteryLevel, @NonNull Button btnFormatSd,
      @NonNull Button btnPirSensitivity, @NonNull Button btnReboot, @NonNull Button btnSdcard,
      @NonNull Button btnWifiSettings, @NonNull Button buttonCloudRecord,
      @NonNull ImageView ivQr, @NonNull LinearLayout mainContainer,
      @NonNull FrameLayout notificationSettingsContainer, @NonNull ProgressBar progressBar,
      @NonNull Button sdCardRecord, @NonNull LinearLayout sdCardSpecsContainer,
      @NonNull TextView sdCardStatus, @NonNull TextView sdFreeSpace, @NonNull TextView sdTotalSpace,
      @NonNull SwitchMaterial swNotificationsEnabled, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvCameraUid, @NonNull TextView tvConnectionStatus) {
    this.rootView = rootView;
    this.almostEverything = almostEverything;
    this.batteryContainer = batteryContainer;
    this.batteryImage = batteryImage;
    this.batteryLevel = batteryLevel;
    this.btnFormatSd = btnFormatSd;
    this.btnPirSensitivity = btnPirSensitivity;
    this.btnReboot = btnReboot;
    this.btnSdcard = btnSdcard;
    this.btnWifiSettings = btnWifiSettings;
    this.buttonCloudRecord = buttonCloudRecord;
    this.ivQr = ivQr;
    this.mainContainer = mainContainer;
    this.notificationSettingsContainer = notificationSettingsContainer;
    this.progressBar = progressBar;
    this.sdCardRecord = sdCardRecord;
    this.sdCardSpecsContainer = sdCardSpecsContainer;
    this.sdCardStatus = sdCardStatus;
    this.sdFreeSpace = sdFreeSpace;
    this.sdTotalSpace = sdTotalSpace;
    this.swNotificationsEnabled = swNotificationsEnabled;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCameraUid = tvCameraUid;
    this.tvConnectionStatus = tvConnectionStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and bound.
    // addView below attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_camera_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to that lookup's id.
    missingId: {
      ScrollView almostEverything = (ScrollView) rootView;

      id = R.id.battery_container;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type here, so a view of another class with this id throws
      // ClassCastException instead.
      LinearLayout batteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_level;
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.btn_format_sd;
      Button btnFormatSd = ViewBindings.findChildViewById(rootView, id);
      if (btnFormatSd == null) {
        break missingId;
      }

      id = R.id.btn_pir_sensitivity;
      Button btnPirSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (btnPirSensitivity == null) {
        break missingId;
      }

      id = R.id.btn_reboot;
      Button btnReboot = ViewBindings.findChildViewById(rootView, id);
      if (btnReboot == null) {
        break missingId;
      }

      id = R.id.btn_sdcard;
      Button btnSdcard = ViewBindings.findChildViewById(rootView, id);
      if (btnSdcard == null) {
        break missingId;
      }

      id = R.id.btn_wifi_settings;
      Button btnWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSettings == null) {
        break missingId;
      }

      id = R.id.button_cloud_record;
      Button buttonCloudRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloudRecord == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notification_settings_container;
      FrameLayout notificationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sd_card_record;
      Button sdCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (sdCardRecord == null) {
        break missingId;
      }

      id = R.id.sd_card_specs_container;
      LinearLayout sdCardSpecsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdCardSpecsContainer == null) {
        break missingId;
      }

      id = R.id.sd_card_status;
      TextView sdCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (sdCardStatus == null) {
        break missingId;
      }

      id = R.id.sd_free_space;
      TextView sdFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (sdFreeSpace == null) {
        break missingId;
      }

      id = R.id.sd_total_space;
      TextView sdTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (sdTotalSpace == null) {
        break missingId;
      }

      id = R.id.sw_notifications_enabled;
      SwitchMaterial swNotificationsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swNotificationsEnabled == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_uid;
      TextView tvCameraUid = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraUid == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as almostEverything, so getRoot() and
      // almostEverything return the same ScrollView.
      return new FragmentCameraSettingsListBinding((ScrollView) rootView, almostEverything,
          batteryContainer, batteryImage, batteryLevel, btnFormatSd, btnPirSensitivity, btnReboot,
          btnSdcard, btnWifiSettings, buttonCloudRecord, ivQr, mainContainer,
          notificationSettingsContainer, progressBar, sdCardRecord, sdCardSpecsContainer,
          sdCardStatus, sdFreeSpace, sdTotalSpace, swNotificationsEnabled, tvCameraTitle,
          tvCameraUid, tvConnectionStatus);
    }
    // For example, if battery_container and iv_qr are both missing, the first check breaks with id
    // still holding R.id.battery_container, and only that name is reported; iv_qr is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
