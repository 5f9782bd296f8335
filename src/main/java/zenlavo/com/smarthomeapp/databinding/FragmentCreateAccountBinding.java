/*
 * Holds references to the 17 child views of the create-account form layout, whose root is a
 * ScrollView. inflate turns the layout into a view tree, optionally adds it to a parent, then
 * delegates to bind. bind looks up each child by ID in a fixed order, and at the first view not
 * found it leaves the labelled block and throws an exception that names that ID. The private
 * constructor is reachable only from bind, so every instance has all of its fields set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * A view binding class for the fragment_create_account.xml.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which is the view a fragment returns as its
   * content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alreadyTextView;

  /**
   * Each text field is bound twice: the TextInputEditText holds the typed text, and the enclosing
   * TextInputLayout is the Material component where hints and error messages are shown.
   */
  @NonNull
  public final TextInputEditText confirmPassEditText;

  @NonNull
  public final TextInputLayout confirmPassInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView textViewTitle;

  private FragmentCreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyTextView, @NonNull TextInputEditText confirmPassEditText,
      @NonNull TextInputLayout confirmPassInputLayout, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull ImageView imageView,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull LinearLayout loginContainer, @NonNull TextView loginTextView,
      @NonNull FrameLayout logoContainer, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull Button registerButton,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.alreadyTextView = alreadyTextView;
    this.confirmPassEditText = confirmPassEditText;
    this.confirmPassInputLayout = confirmPassInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.imageView = imageView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loginContainer = loginContainer;
    this.loginTextView = loginTextView;
    this.logoContainer = logoContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get the scroll
   * container without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the value passed to bind is always the layout
    // root, even when the parent is given.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report which ID was missing.
    int id;
    missingId: {
      // Lookups run in this order, and the block exits at the first null. If several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.already_text_view;
      TextView alreadyTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTextView == null) {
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

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      // The IDs imageView and textViewTitle keep their camel-case resource names, so R.id uses
      // those names exactly.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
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

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ScrollView throws
      // ClassCastException even if all lookups succeeded.
      return new FragmentCreateAccountBinding((ScrollView) rootView, alreadyTextView,
          confirmPassEditText, confirmPassInputLayout, emailEditText, emailInputLayout,
          firstNameEditText, firstNameInputLayout, imageView, lastNameEditText, lastNameInputLayout,
          loginContainer, loginTextView, logoContainer, passwordEditText, passwordInputLayout,
          registerButton, textViewTitle);
    }
    // Example: with both email_input_layout and register_button absent, the fifth lookup breaks
    // first, so the message names email_input_layout and says nothing of register_button.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
