/*
 * Binds the authentication screen layout, whose root is a RelativeLayout, to seven typed child
 * views. The three-argument inflate loads the layout without attaching, optionally adds it to the
 * parent, then calls bind. bind checks each id in turn and either returns a complete instance or
 * throws naming the first absent view. No field can be null once construction finishes, because
 * the constructor is reached only after every lookup has succeeded.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout authContentLayout;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final TextView intelligenceSystem;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView welcomeText;

  private FragmentAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull FrameLayout authContentLayout,
      @NonNull Button buttonRegister, @NonNull TextView intelligenceSystem,
      @NonNull Button loginButton, @NonNull FrameLayout logoContainer,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.authContentLayout = authContentLayout;
    this.buttonRegister = buttonRegister;
    this.intelligenceSystem = intelligenceSystem;
    this.loginButton = loginButton;
    this.logoContainer = logoContainer;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as its argument.
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens only through the
    // explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Checks run in declaration order from action_container to welcome_text. On the first null,
    // the break skips the constructor call and reaches the throw with that id.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.auth_content_layout;
      FrameLayout authContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (authContentLayout == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.intelligence_system;
      TextView intelligenceSystem = ViewBindings.findChildViewById(rootView, id);
      if (intelligenceSystem == null) {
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

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new FragmentAuthBinding((RelativeLayout) rootView, actionContainer, authContentLayout,
          buttonRegister, intelligenceSystem, loginButton, logoContainer, welcomeText);
    }
    // Converts the failing numeric id to its resource name so the message identifies which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
