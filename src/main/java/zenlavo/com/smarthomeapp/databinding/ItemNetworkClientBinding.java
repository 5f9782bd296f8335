/*
 * Holds a network-client card whose CardView root contains an image and a title. Both inflate
 * overloads lead to bind, which finds both children before it builds the holder through the
 * private constructor.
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

public final class ItemNetworkClientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemNetworkClientBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the add below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_network_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkClientBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // The image is checked first, so if both children are absent the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Unlike the image lookup, this id constant comes from androidx.loader's R class, and any
      // missing-view message uses that resource's name.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException after both
      // lookups pass.
      return new ItemNetworkClientBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
