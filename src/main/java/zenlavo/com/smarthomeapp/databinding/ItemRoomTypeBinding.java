/*
 * Binds the room type item layout: a FrameLayout root holding an image and a type label. inflate
 * creates the tree and passes its root to bind. bind finds the image, then the label, and returns
 * an instance holding both. It raises a NullPointerException naming whichever id it found first to
 * be absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView roomImageImageView;

  @NonNull
  public final TextView roomTypeTextView;

  private ItemRoomTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView roomImageImageView, @NonNull TextView roomTypeTextView) {
    this.rootView = rootView;
    this.roomImageImageView = roomImageImageView;
    this.roomTypeTextView = roomTypeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when asked for, happens through
    // addView so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so if room_image_image_view is absent the break leaves that
      // id for the message and the label lookup is skipped.
      id = R.id.room_image_image_view;
      ImageView roomImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomImageImageView == null) {
        break missingId;
      }

      id = R.id.room_type_text_view;
      TextView roomTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both children
      // were found.
      return new ItemRoomTypeBinding((FrameLayout) rootView, roomImageImageView, roomTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
