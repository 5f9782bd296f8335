/*
 * Holds typed references to the views of the fragment_login layout, whose root is a ScrollView
 * with twelve required children. They include email and password inputs, a login button,
 * forgot-password and no-account texts, a FrameLayout logo container, an ImageView and two further
 * TextViews. Both inflate overloads build the tree and pass its root to bind. bind resolves the
 * ids in declaration order and builds the binding through the private constructor only when all
 * twelve are found, otherwise throwing NullPointerException for the first one that failed.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * A ScrollView root, unlike the ConstraintLayout roots of the other bindings; getRoot returns
   * this type, so callers get ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout dontHaveAccContainer;

  @NonNull
  public final TextView dontHaveAccTextView;

  /**
   * Email and password each come as a TextInputEditText paired with a TextInputLayout. The edit
   * text holds the typed characters, while hint and error display belong to the Material
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotPassTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and only after all twelve lookups returned non-null, so each final
   * public field stays non-null for the binding's lifetime.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dontHaveAccContainer, @NonNull TextView dontHaveAccTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView forgotPassTextView, @NonNull ImageView imageView,
      @NonNull Button loginButton, @NonNull FrameLayout logoContainer,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView textView4,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.dontHaveAccContainer = dontHaveAccContainer;
    this.dontHaveAccTextView = dontHaveAccTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassTextView = forgotPassTextView;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.logoContainer = logoContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.textView4 = textView4;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the returned root is detached and has no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater with attachToRoot false gives the root layout params suited to
   * parent without adding it. The add below then needs a non-null parent whenever attachToParent
   * is true, or it throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, suppose the container, the no-account text and the email edit text are present
   * but email_input_layout is missing. Then id holds R.id.email_input_layout at the break, and the
   * later eight lookups never run.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last tried id names it in the exception.
    int id;
    missingId: {
      id = R.id.dont_have_acc_container;
      LinearLayout dontHaveAccContainer = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccContainer == null) {
        break missingId;
      }

      id = R.id.dont_have_acc_text_view;
      TextView dontHaveAccTextView = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccTextView == null) {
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

      id = R.id.forgot_pass_text_view;
      TextView forgotPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException even when all twelve children exist.
      return new FragmentLoginBinding((ScrollView) rootView, dontHaveAccContainer,
          dontHaveAccTextView, emailEditText, emailInputLayout, forgotPassTextView, imageView,
          loginButton, logoContainer, passwordEditText, passwordInputLayout, textView4,
          textViewTitle);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message, and
    // throws Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
