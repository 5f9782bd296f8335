/*
 * Wraps the dialog_smart_smart_editting layout: a ConstraintLayout with an apply button, a
 * description text, and a Material TextInputLayout alongside a TextInputEditText for a device
 * title. The inflate overloads build the tree and delegate to bind. bind finds the four views in
 * order and throws on the first one missing, so callers can use every field without null checks.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class DialogSmartSmartEdittingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextView description;

  /**
   * The TextInputLayout and the TextInputEditText are both required. Text is read or set through
   * editTextDeviceTitle, because TextInputLayout is a container view, not an EditText.
   */
  @NonNull
  public final TextInputLayout deviceTitleInputLayout;

  @NonNull
  public final TextInputEditText editTextDeviceTitle;

  private DialogSmartSmartEdittingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull TextView description,
      @NonNull TextInputLayout deviceTitleInputLayout,
      @NonNull TextInputEditText editTextDeviceTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.description = description;
    this.deviceTitleInputLayout = deviceTitleInputLayout;
    this.editTextDeviceTitle = editTextDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartSmartEdittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartSmartEdittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It is applied by the addView below instead,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_smart_smart_editting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartSmartEdittingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The input layout is looked up before its edit text, so when both are missing the message
      // names device_title_input_layout.
      id = R.id.device_title_input_layout;
      TextInputLayout deviceTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_device_title;
      TextInputEditText editTextDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, which matches the @NonNull
      // markings on the fields.
      return new DialogSmartSmartEdittingBinding((ConstraintLayout) rootView, buttonApply,
          description, deviceTitleInputLayout, editTextDeviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
