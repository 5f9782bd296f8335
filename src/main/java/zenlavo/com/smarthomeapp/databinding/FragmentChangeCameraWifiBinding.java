/*
 * Binds the change-camera-Wi-Fi screen's layout, exposing a save button, a network name label and
 * two password entries, each a TextInputEditText paired with its TextInputLayout. Both inflate
 * overloads call bind on the inflated root. bind looks up six children in a fixed sequence and
 * stops at the first that is absent. It then throws a NullPointerException naming that resource.
 * When all six are found, it returns a holder whose fields refer to the same views as the inflated
 * tree.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

/** ViewBinding for R.layout.fragment_change_camera_wifi. */
public final class FragmentChangeCameraWifiBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind's unchecked cast makes a LinearLayout root a
   * precondition.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * The first password entry. etPasswordConfirm is a second, independent field, and nothing here
   * compares the two.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  /**
   * The wrappers are exposed alongside their edit texts, so input layout state is reached through
   * these two fields.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextView tvNetworkName;

  private FragmentChangeCameraWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave,
      @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPasswordConfirm,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm,
      @NonNull TextView tvNetworkName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCameraWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCameraWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The optional addView afterwards requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_camera_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCameraWifiBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each of the six null checks jump straight to the shared throw.
    missingId: {
      // Each lookup first records its id. If button_save and both password edit texts are found
      // but til_password is missing, the block exits with id equal to R.id.til_password.
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Looked up only after et_password succeeds, so when both edit texts are missing, only
      // et_password is reported.
      id = R.id.et_password_confirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password_confirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every required view exists under
      // rootView.
      id = R.id.tv_network_name;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      return new FragmentChangeCameraWifiBinding((LinearLayout) rootView, buttonSave, etPassword, etPasswordConfirm, tilPassword, tilPasswordConfirm, tvNetworkName);
    }
    // The message is built from the resource entry name, not the raw integer, so the absent view
    // can be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
