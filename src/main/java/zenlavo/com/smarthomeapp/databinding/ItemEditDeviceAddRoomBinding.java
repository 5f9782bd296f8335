/*
 * Gives typed access to the views of the item_edit_device_add_room layout, whose root is a
 * CardView. inflate builds the layout and passes its root to bind, which finds the guideline,
 * highlighted line and room name views below the root. bind throws on the first one missing, so a
 * returned binding always has all three set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemEditDeviceAddRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a plain View, so callers get no subclass methods from this field.
   */
  @NonNull
  public final View highlightedLine;

  @NonNull
  public final TextView roomNameTextView;

  /**
   * Called only by bind after all three lookups succeeded.
   */
  private ItemEditDeviceAddRoomBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull View highlightedLine, @NonNull TextView roomNameTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.highlightedLine = highlightedLine;
    this.roomNameTextView = roomNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDeviceAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeviceAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_edit_device_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeviceAddRoomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message names the view that was absent.
    int id;
    missingId: {
      // Checked in order guideline, highlighted line, room name; the first miss is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.highlighted_line;
      View highlightedLine = ViewBindings.findChildViewById(rootView, R.id.highlighted_line);
      if (highlightedLine == null) {
        break missingId;
      }

      id = R.id.room_name_text_view;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, R.id.room_name_text_view);
      if (roomNameTextView == null) {
        break missingId;
      }

      return new ItemEditDeviceAddRoomBinding((CardView) rootView, guideline, highlightedLine,
          roomNameTextView);
    }
    // Converts the id to its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
