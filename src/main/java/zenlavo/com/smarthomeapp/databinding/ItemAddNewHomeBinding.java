/*
 * Binds the card layout item_add_new_home and exposes a gateway name text view and a home image
 * view. inflate creates the tree and passes it to bind, which requires both children and throws,
 * naming the first missing id, before any instance is built. The root is cast to CardView.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddNewHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gatewayNameTextView;

  @NonNull
  public final ImageView homeImageView;

  private ItemAddNewHomeBinding(@NonNull CardView rootView,
      @NonNull TextView gatewayNameTextView, @NonNull ImageView homeImageView) {
    this.rootView = rootView;
    this.gatewayNameTextView = gatewayNameTextView;
    this.homeImageView = homeImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a single failure path serve every lookup: a break jumps past the
    // return and leaves id set to the view that was not found.
    missingId: {
      // These ids come from the imported R class, unlike several sibling bindings that use
      // zenlavo.com.stcmobile.R.
      id = R.id.gateway_name_text_view;
      TextView gatewayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameTextView == null) {
        break missingId;
      }

      // Reached only if the gateway name lookup succeeded; if this one fails, id now holds
      // home_image_view, and that is the name reported.
      id = R.id.home_image_view;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemAddNewHomeBinding((CardView) rootView, gatewayNameTextView, homeImageView);
    }
    // Converts the failing integer id into its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
