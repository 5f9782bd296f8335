/*
 * Binds the confirmation layout. Its ConstraintLayout root holds a card with an image, a main text
 * and an additional text, plus a confirmation message and confirm and decline buttons. inflate
 * creates the tree from R.layout.fragment_confirm and hands it to bind, which resolves the seven
 * children in order and builds the holder. A caller that already has the inflated root can call
 * bind directly. The fields are final and set only in the private constructor, so each holder
 * reflects exactly one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAdditionalText;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardMainText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final CardView homeView;

  private FragmentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAdditionalText, @NonNull ImageView cardImageView,
      @NonNull TextView cardMainText, @NonNull Button confirmButton,
      @NonNull TextView confirmationText, @NonNull Button declineButton,
      @NonNull CardView homeView) {
    this.rootView = rootView;
    this.cardAdditionalText = cardAdditionalText;
    this.cardImageView = cardImageView;
    this.cardMainText = cardMainText;
    this.confirmButton = confirmButton;
    this.confirmationText = confirmationText;
    this.declineButton = declineButton;
    this.homeView = homeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent set to false only supplies layout params. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.card_additional_text;
      TextView cardAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (cardAdditionalText == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_main_text;
      TextView cardMainText = ViewBindings.findChildViewById(rootView, id);
      if (cardMainText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // homeView is resolved last, so a layout that lacks it reports home_view only when the six
      // earlier views are all present.
      id = R.id.home_view;
      CardView homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type. All seven lookups have already passed by this point.
      return new FragmentConfirmBinding((ConstraintLayout) rootView, cardAdditionalText,
          cardImageView, cardMainText, confirmButton, confirmationText, declineButton, homeView);
    }
    // getResourceName gives the full resource name rather than the raw int, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
