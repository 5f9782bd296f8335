/*
 * Holds typed references to the views of the item_edit_device_room layout: a CardView root with a
 * guideline, a highlighted line, a room name text and a room type icon. Each inflate overload
 * creates the view tree and passes it to bind. bind looks up the four children in a fixed order
 * and builds the immutable binding only when all are present; otherwise it throws. The constructor
 * is private, so bind is the only place instances come from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemEditDeviceRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as plain View, so the layout may use any view class for this id without changing the
   * binding.
   */
  @NonNull
  public final View highlightedLine;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final ImageView roomTypeIconIv;

  /**
   * Only bind calls this, after every child lookup has returned non-null, which is what makes the
   * NonNull fields hold.
   */
  private ItemEditDeviceRoomBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull View highlightedLine, @NonNull TextView roomNameTextView,
      @NonNull ImageView roomTypeIconIv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.highlightedLine = highlightedLine;
    this.roomNameTextView = roomNameTextView;
    this.roomTypeIconIv = roomTypeIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_device_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeviceRoomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.highlighted_line;
      View highlightedLine = ViewBindings.findChildViewById(rootView, id);
      if (highlightedLine == null) {
        break missingId;
      }

      id = R.id.room_name_text_view;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      // The icon is checked last, so a layout missing only room_type_icon_iv still passes the
      // three earlier checks before failing here.
      id = R.id.room_type_icon_iv;
      ImageView roomTypeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeIconIv == null) {
        break missingId;
      }

      return new ItemEditDeviceRoomBinding((CardView) rootView, guideline, highlightedLine,
          roomNameTextView, roomTypeIconIv);
    }
    // id still holds the lookup that broke out; for example, a layout lacking both guideline and
    // room_type_icon_iv reports guideline, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
