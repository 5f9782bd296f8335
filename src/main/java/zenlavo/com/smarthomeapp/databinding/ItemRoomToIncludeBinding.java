/*
 * Binds the room-to-include row, whose ConstraintLayout root also serves as the assign-room
 * container. inflate builds the tree and calls bind. bind reuses the root for the container and
 * looks up only the room name view, failing with that view's id if it is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemRoomToIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout assignRoomContainer;

  @NonNull
  public final TextView roomName;

  private ItemRoomToIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assignRoomContainer, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.assignRoomContainer = assignRoomContainer;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomToIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomToIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_to_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomToIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is never searched for and never reported missing;
      // a root of another type fails this cast before the name lookup.
      ConstraintLayout assignRoomContainer = (ConstraintLayout) rootView;

      // The id comes from zenlavo.com.stcmobile.R, so the layout must declare room_name under that
      // package's resources.
      id = zenlavo.com.stcmobile.R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same object, cast twice.
      return new ItemRoomToIncludeBinding((ConstraintLayout) rootView, assignRoomContainer,
          roomName);
    }
    // The only id that can reach here is room_name, so the message always ends in id/room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
