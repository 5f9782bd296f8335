/*
 * Binds the reset_password_email_step_fragment layout: a LinearLayout root with a description, an
 * email input inside its TextInputLayout, and a restore button. inflate creates the layout
 * detached, optionally attaches it, and delegates to bind. bind resolves the four children by id
 * in a fixed order. It either returns a holder with all four set or throws, naming the first child
 * that was not found.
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

public final class ResetPasswordEmailStepFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  private ResetPasswordEmailStepFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRestore, @NonNull TextView descriptionTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout) {
    this.rootView = rootView;
    this.buttonRestore = buttonRestore;
    this.descriptionTextView = descriptionTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordEmailStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordEmailStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's LinearLayout root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.reset_password_email_step_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordEmailStepFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, because that is the id the error message reports.
    int id;
    missingId: {
      // Checks run in the order button_restore, description_text_view, email_edit_text,
      // email_input_layout. A layout lacking both the description and the email layout therefore
      // reports description_text_view.
      id = R.id.button_restore;
      Button buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the return type of getRoot.
      return new ResetPasswordEmailStepFragmentBinding((LinearLayout) rootView, buttonRestore,
          descriptionTextView, emailEditText, emailInputLayout);
    }
    // Only reached through a break, so at this point id is always one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
