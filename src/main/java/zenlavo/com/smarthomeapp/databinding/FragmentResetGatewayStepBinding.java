/*
 * Binds the fragment_reset_gateway_step layout: a ConstraintLayout root holding a done button, a
 * description, a gateway name field with its input layout, an image, a timer area and a plain
 * view. inflate builds the tree from the layout resource and hands its root to bind. bind resolves
 * every child by id in declaration order. The first id that cannot be found aborts binding with a
 * NullPointerException naming it. Only when all eight lookups succeed does bind call the private
 * constructor, which stores the references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class FragmentResetGatewayStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView descriptionText;

  /**
   * Text is read and written through this field, while hints and errors belong to
   * gatewayNameInputLayout, which wraps it in the layout.
   */
  @NonNull
  public final TextInputEditText gatewayNameEditText;

  @NonNull
  public final TextInputLayout gatewayNameInputLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so anything beyond plain View methods needs a cast by the caller.
   */
  @NonNull
  public final View timerContainer;

  @NonNull
  public final TextView timerText;

  /**
   * Found by the id named view and typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * Private: the only caller is bind, which passes non-null values for every argument.
   */
  private FragmentResetGatewayStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull TextView descriptionText,
      @NonNull TextInputEditText gatewayNameEditText,
      @NonNull TextInputLayout gatewayNameInputLayout, @NonNull ImageView imageView,
      @NonNull View timerContainer, @NonNull TextView timerText, @NonNull View view) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.descriptionText = descriptionText;
    this.gatewayNameEditText = gatewayNameEditText;
    this.gatewayNameInputLayout = gatewayNameInputLayout;
    this.imageView = imageView;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentResetGatewayStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView fails. The inflater is told
   * never to attach, so the returned view is always the layout's root.
   */
  @NonNull
  public static FragmentResetGatewayStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_gateway_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetGatewayStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. Since checks run in this order, a layout missing
    // both button_done and timer_text reports only button_done.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.gateway_name_edit_text;
      TextInputEditText gatewayNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameEditText == null) {
        break missingId;
      }

      id = R.id.gateway_name_input_layout;
      TextInputLayout gatewayNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timer_container;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Unlike some root casts, this one happens only after all lookups succeed, so a root of the
      // wrong type throws ClassCastException only when every child is present.
      return new FragmentResetGatewayStepBinding((ConstraintLayout) rootView, buttonDone,
          descriptionText, gatewayNameEditText, gatewayNameInputLayout, imageView, timerContainer,
          timerText, view);
    }
    // Example: without the image, id stays at R.id.imageView, and the message ends with the
    // resource name that getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
