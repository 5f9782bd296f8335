/*
 * Holds typed references to the views of the fragment_camera_wizard_collect_info layout, whose
 * root is a ScrollView. These are a save button, a fields container, a HeaderView, and Wi-Fi SSID
 * and password inputs, each given as a TextInputLayout and a TextInputEditText. inflate inflates
 * the layout and passes the root to bind. bind looks up each child in order and builds the object
 * only when all are present; otherwise it throws with the first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.widgets.HeaderView;

public final class FragmentCameraWizardCollectInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * etWifiPassword and etWifiSsid are TextInputEditText views, distinct from tilWifiPassword and
   * tilWifiSsid, which are found by their own ids.
   */
  @NonNull
  public final TextInputEditText etWifiPassword;

  @NonNull
  public final TextInputEditText etWifiSsid;

  @NonNull
  public final LinearLayout fieldsContainer;

  /**
   * HeaderView is this app's own widget class; the view with id header_view must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextInputLayout tilWifiPassword;

  @NonNull
  public final TextInputLayout tilWifiSsid;

  /**
   * Private; only bind calls it, after every lookup succeeds.
   */
  private FragmentCameraWizardCollectInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSave, @NonNull TextInputEditText etWifiPassword,
      @NonNull TextInputEditText etWifiSsid, @NonNull LinearLayout fieldsContainer,
      @NonNull HeaderView headerView, @NonNull TextInputLayout tilWifiPassword,
      @NonNull TextInputLayout tilWifiSsid) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etWifiPassword = etWifiPassword;
    this.etWifiSsid = etWifiSsid;
    this.fieldsContainer = fieldsContainer;
    this.headerView = headerView;
    this.tilWifiPassword = tilWifiPassword;
    this.tilWifiSsid = tilWifiSsid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraWizardCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraWizardCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_camera_wizard_collect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraWizardCollectInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_wifi_password;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      TextInputEditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.fields_container;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.til_wifi_password;
      TextInputLayout tilWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilWifiPassword == null) {
        break missingId;
      }

      id = R.id.til_wifi_ssid;
      TextInputLayout tilWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tilWifiSsid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentCameraWizardCollectInfoBinding((ScrollView) rootView, buttonSave,
          etWifiPassword, etWifiSsid, fieldsContainer, headerView, tilWifiPassword, tilWifiSsid);
    }
    // id still holds the failed lookup. For example, it is R.id.et_wifi_ssid when only that edit
    // text is missing, giving a message ending in package:id/et_wifi_ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
