/*
 * Gives typed access to the views of the reset_password_code_step_fragment layout. The layout has
 * a ScrollView root holding code, password and confirm-password inputs with their TextInputLayout
 * wrappers, a description, a LinearLayout and two buttons. Either inflate overload inflates the
 * layout detached, optionally adds the root to the parent, and then bind looks up every child by
 * id. An instance is built only when all ten children are present. Otherwise bind throws a
 * NullPointerException naming the first missing id in its lookup order. All fields are final and
 * fixed at binding time.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class ResetPasswordCodeStepFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputEditText confirmCodeEditText;

  /**
   * The input wrapper and its edit text, confirmCodeEditText, are bound as separate fields, so
   * each can be reached directly without walking the hierarchy.
   */
  @NonNull
  public final TextInputLayout confirmCodeLayout;

  @NonNull
  public final TextInputEditText confirmPassEditText;

  @NonNull
  public final TextInputLayout confirmPassInputLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Button openEmailButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private ResetPasswordCodeStepFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button changePasswordButton, @NonNull TextInputEditText confirmCodeEditText,
      @NonNull TextInputLayout confirmCodeLayout,
      @NonNull TextInputEditText confirmPassEditText,
      @NonNull TextInputLayout confirmPassInputLayout, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout linearLayout9, @NonNull Button openEmailButton,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.confirmCodeEditText = confirmCodeEditText;
    this.confirmCodeLayout = confirmCodeLayout;
    this.confirmPassEditText = confirmPassEditText;
    this.confirmPassInputLayout = confirmPassInputLayout;
    this.descriptionTextView = descriptionTextView;
    this.linearLayout9 = linearLayout9;
    this.openEmailButton = openEmailButton;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static ResetPasswordCodeStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordCodeStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root, the view that bind
    // casts and searches.
    View root = inflater.inflate(R.layout.reset_password_code_step_fragment, parent, false);
    // Attaching needs a non-null parent; addView places the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordCodeStepFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still names the view that failed.
    int id;
    // Lookups run from change_password_button to password_input_layout in the order written below.
    // For example, if open_email_button and password_edit_text were both missing, the error would
    // name open_email_button because its lookup comes first.
    missingId: {
      id = R.id.change_password_button;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.confirm_code_edit_text;
      TextInputEditText confirmCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeEditText == null) {
        break missingId;
      }

      id = R.id.confirm_code_layout;
      TextInputLayout confirmCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pass_edit_text;
      TextInputEditText confirmPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEditText == null) {
        break missingId;
      }

      id = R.id.confirm_pass_input_layout;
      TextInputLayout confirmPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassInputLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.open_email_button;
      Button openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; the root must be a ScrollView or the
      // cast throws ClassCastException.
      return new ResetPasswordCodeStepFragmentBinding((ScrollView) rootView, changePasswordButton,
          confirmCodeEditText, confirmCodeLayout, confirmPassEditText, confirmPassInputLayout,
          descriptionTextView, linearLayout9, openEmailButton, passwordEditText,
          passwordInputLayout);
    }
    // Turns the saved id into its full resource name for the message; bind throws instead of
    // returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
