/*
 * Binds the wizard_welcome_fragment layout to typed fields on one object: its start and skip
 * buttons, user image views, arrow and welcome texts. inflate builds the tree and hands it to
 * bind. bind checks all eight children in order and either constructs the binding or throws with
 * the name of the first missing id, so no field of a returned binding is null.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class WizardWelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the arrow_icon id satisfies the lookup.
   */
  @NonNull
  public final View arrowIcon;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView setProfileImageText;

  @NonNull
  public final Button skipTutorButton;

  @NonNull
  public final ImageView userImageContainer;

  @NonNull
  public final TextView welcomeTv;

  @NonNull
  public final TextView wizardUserName;

  private WizardWelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowIcon, @NonNull ImageView emptyImage, @NonNull Button getStartedButton,
      @NonNull TextView setProfileImageText, @NonNull Button skipTutorButton,
      @NonNull ImageView userImageContainer, @NonNull TextView welcomeTv,
      @NonNull TextView wizardUserName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.emptyImage = emptyImage;
    this.getStartedButton = getStartedButton;
    this.setProfileImageText = setProfileImageText;
    this.skipTutorButton = skipTutorButton;
    this.userImageContainer = userImageContainer;
    this.welcomeTv = welcomeTv;
    this.wizardUserName = wizardUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root have nothing to build parameters from, and the
   * root stays detached.
   */
  @NonNull
  public static WizardWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false during inflation, so adding the root is controlled only by
    // attachToParent below. The parent must then be non-null when that flag is true.
    View root = inflater.inflate(R.layout.wizard_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from arrow_icon to wizard_user_name. If get_started_button and
   * welcome_tv are both absent, the break happens at get_started_button, so only that name appears
   * in the message and the views after it are never searched.
   */
  @NonNull
  public static WizardWelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      View arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.get_started_button;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.set_profile_image_text;
      TextView setProfileImageText = ViewBindings.findChildViewById(rootView, id);
      if (setProfileImageText == null) {
        break missingId;
      }

      id = R.id.skip_tutor_button;
      Button skipTutorButton = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorButton == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      ImageView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      id = R.id.wizard_user_name;
      TextView wizardUserName = ViewBindings.findChildViewById(rootView, id);
      if (wizardUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast then requires the layout root
      // to be a ConstraintLayout.
      return new WizardWelcomeFragmentBinding((ConstraintLayout) rootView, arrowIcon, emptyImage,
          getStartedButton, setProfileImageText, skipTutorButton, userImageContainer, welcomeTv,
          wizardUserName);
    }
    // Maps the id left by the failing lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
