/*
 * Binds the item_gateway layout: a CardView root holding an edit icon container, a gateway name
 * text and a home image. The inflate overloads create the view tree and pass it to bind, which
 * finds the three children by id in order and builds the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemGatewayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout gatewayEditIcon;

  @NonNull
  public final TextView gatewayNameTextView;

  /**
   * Plain View type, so any view class can carry this id in the layout.
   */
  @NonNull
  public final View homeImageView;

  private ItemGatewayBinding(@NonNull CardView rootView, @NonNull FrameLayout gatewayEditIcon,
      @NonNull TextView gatewayNameTextView, @NonNull View homeImageView) {
    this.rootView = rootView;
    this.gatewayEditIcon = gatewayEditIcon;
    this.gatewayNameTextView = gatewayNameTextView;
    this.homeImageView = homeImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      // Checks run in the order gateway_edit_icon, gateway_name_text_view, home_image_view, and
      // the first null ends the search.
      id = R.id.gateway_edit_icon;
      FrameLayout gatewayEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (gatewayEditIcon == null) {
        break missingId;
      }

      id = R.id.gateway_name_text_view;
      TextView gatewayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameTextView == null) {
        break missingId;
      }

      id = R.id.home_image_view;
      View homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      // The cast requires a CardView root, matching getRoot.
      return new ItemGatewayBinding((CardView) rootView, gatewayEditIcon, gatewayNameTextView,
          homeImageView);
    }
    // If only home_image_view is missing, the first two lookups succeed and id still holds
    // home_image_view when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
