/*
 * Binds the change-camera-password screen's layout, exposing the save button, the password field,
 * its surrounding input layout and a connection status text as non-null fields. inflate produces
 * the view tree and hands it to bind. bind searches for the four children in declaration order and
 * stops at the first missing one. It then throws with that id's resource name. When all four are
 * found, it builds the holder with the root cast to LinearLayout.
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

/** ViewBinding for R.layout.fragment_change_camera_password. */
public final class FragmentChangeCameraPasswordBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to it before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * The editable text view inside tilPassword. Both are bound separately, so text is read from
   * this field while the layout wrapper handles things like hints or errors.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvConnectionStatus;

  private FragmentChangeCameraPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave,
      @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvConnectionStatus) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvConnectionStatus = tvConnectionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCameraPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_change_camera_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCameraPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every branch that finds a null breaks to the throw after the block. The return inside the
    // block is reached only when all four lookups succeed.
    missingId: {
      // The checks run in this order: button_save, et_password, til_password,
      // tv_connection_status. For example, if only tv_connection_status is absent, three lookups
      // succeed and the exception names tv_connection_status.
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

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      return new FragmentChangeCameraPasswordBinding((LinearLayout) rootView, buttonSave, etPassword, tilPassword, tvConnectionStatus);
    }
    // id is the id from the failing step, and its name is looked up in the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
