/*
 * Builds typed references to the fragment_add_satellite layout under a ConstraintLayout root. It
 * covers two buttons, two text views, two Guideline views, a Lottie animation view and an included
 * logo wrapped in LogoCommonBinding. inflate produces the tree and passes it to bind. bind looks
 * up each id in field order, converts the logo include into its own binding as soon as its
 * container is found, and stops with a NullPointerException at the first absent id. Only a
 * complete match reaches the private constructor, which fills the public final fields that
 * fragment code uses.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddSatelliteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline49;

  /**
   * A nested binding created from the view with id logo_include. Its own required views are
   * checked by LogoCommonBinding.bind, not here.
   */
  @NonNull
  public final LogoCommonBinding logoInclude;

  /**
   * Bound only as a view reference. Nothing in this class loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Button subActionButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentAddSatelliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Guideline guideline41, @NonNull Guideline guideline49,
      @NonNull LogoCommonBinding logoInclude, @NonNull LottieAnimationView lottie,
      @NonNull Button subActionButton, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.guideline41 = guideline41;
    this.guideline49 = guideline49;
    this.logoInclude = logoInclude;
    this.lottie = lottie;
    this.subActionButton = subActionButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. attachToParent only decides whether
   * addView follows, and that call needs a non-null parent. The new tree is then passed through
   * bind, so missing ids fail at inflate time.
   */
  @NonNull
  public static FragmentAddSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSatelliteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Eight lookups run in order from action_button to title, each preceded by setting id. For
    // example, if guideline49 and title were both absent, id would still equal guideline49 at the
    // break, and only that name would appear in the message.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.logo_include;
      View logoInclude = ViewBindings.findChildViewById(rootView, id);
      if (logoInclude == null) {
        break missingId;
      }
      // Binding the include here means an error from inside the logo layout is raised before
      // lottie, the sub action button and the two text views are checked.
      LogoCommonBinding binding_logoInclude = LogoCommonBinding.bind(logoInclude);

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.sub_action_button;
      Button subActionButton = ViewBindings.findChildViewById(rootView, id);
      if (subActionButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when every required view is non-null. The root must also be a
      // ConstraintLayout or the cast throws.
      return new FragmentAddSatelliteBinding((ConstraintLayout) rootView, actionButton, guideline41,
          guideline49, binding_logoInclude, lottie, subActionButton, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
