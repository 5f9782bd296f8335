/*
 * Binds the WAN setup layout to typed public fields. inflate builds the view tree from the layout
 * resource, bind looks up nine required views by id, and the private constructor stores them
 * beside the RelativeLayout root. The ssid and password entries each come as a TextInputLayout and
 * a TextInputEditText found by separate ids, so callers reach the edit text and the input layout
 * through different fields. A missing id makes bind throw a NullPointerException naming that id,
 * so no field is ever null.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

/** View binding for the WAN setup layout */
public final class FragmentWanSetupBinding implements ViewBinding {
  /**
   * Not looked up by id but taken as the view bind receives, cast to RelativeLayout; getRoot
   * returns it.
   */
  @NonNull private final RelativeLayout rootView;

  /** Button for determine the Router variation mode */
  @NonNull public final Button currentModeButton;

  /** Text view that explains the Router variation mode */
  @NonNull public final TextView descriptionRouterMode;

  /** Button for start the Scan process of WANs */
  @NonNull public final Button scanButton;

  /**
   * TextView found under the id vDescription; it is required like every other view, so bind fails
   * without it.
   */
  @NonNull public final TextView vDescription;

  /** Container around all UI */
  @NonNull public final LinearLayout wanContainer;

  /** Edit text for write the password of the desired Wan to connect */
  @NonNull public final TextInputEditText wanPasswordEditText;

  /** Input layout for show the password of the desired Wan to connect */
  @NonNull public final TextInputLayout wanPasswordInputLayout;

  /** Edit text for write the ssid of the desired Wan to connect */
  @NonNull public final TextInputEditText wanSsidEditText;

  /** Input layout for show the ssid of the desired Wan to connect */
  @NonNull public final TextInputLayout wanSsidInputLayout;

  /**
   * Argument order must match the call in bind. Four pairs share a type (two Buttons, two
   * TextViews, two TextInputEditTexts, two TextInputLayouts), so a swap still compiles but wires
   * the wrong view.
   */
  private FragmentWanSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button currentModeButton, @NonNull TextView descriptionRouterMode,
      @NonNull Button scanButton, @NonNull TextView vDescription, @NonNull LinearLayout wanContainer,
      @NonNull TextInputEditText wanPasswordEditText,
      @NonNull TextInputLayout wanPasswordInputLayout, @NonNull TextInputEditText wanSsidEditText,
      @NonNull TextInputLayout wanSsidInputLayout) {
    this.rootView = rootView;
    this.currentModeButton = currentModeButton;
    this.descriptionRouterMode = descriptionRouterMode;
    this.scanButton = scanButton;
    this.vDescription = vDescription;
    this.wanContainer = wanContainer;
    this.wanPasswordEditText = wanPasswordEditText;
    this.wanPasswordInputLayout = wanPasswordInputLayout;
    this.wanSsidEditText = wanSsidEditText;
    this.wanSsidInputLayout = wanSsidInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWanSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWanSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wan_setup, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWanSetupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the block names the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the exception.
    missingId: {
      id = R.id.current_mode_button;
      Button currentModeButton = ViewBindings.findChildViewById(rootView, id);
      if (currentModeButton == null) {
        break missingId;
      }

      id = R.id.description_router_mode;
      TextView descriptionRouterMode = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRouterMode == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.wan_container;
      LinearLayout wanContainer = ViewBindings.findChildViewById(rootView, id);
      if (wanContainer == null) {
        break missingId;
      }

      id = R.id.wan_password_edit_text;
      TextInputEditText wanPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (wanPasswordEditText == null) {
        break missingId;
      }

      id = R.id.wan_password_input_layout;
      TextInputLayout wanPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.wan_ssid_edit_text;
      TextInputEditText wanSsidEditText = ViewBindings.findChildViewById(rootView, id);
      if (wanSsidEditText == null) {
        break missingId;
      }

      id = R.id.wan_ssid_input_layout;
      TextInputLayout wanSsidInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanSsidInputLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. For example, if scan_button is absent,
      // vDescription and the later ids are never looked up and the message names scan_button.
      return new FragmentWanSetupBinding((RelativeLayout) rootView, currentModeButton,
          descriptionRouterMode, scanButton, vDescription, wanContainer, wanPasswordEditText,
          wanPasswordInputLayout, wanSsidEditText, wanSsidInputLayout);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
