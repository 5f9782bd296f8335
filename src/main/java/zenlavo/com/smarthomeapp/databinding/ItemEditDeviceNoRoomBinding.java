/*
 * Holds typed references to the views of the item_edit_device_no_room layout: a CardView root with
 * a guideline, a highlighted line and a room name text. Both inflate overloads build the view tree
 * and pass it to bind, which finds each required child by id and calls the private constructor, so
 * bind is the only place instances are created.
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

public final class ItemEditDeviceNoRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View highlightedLine;

  @NonNull
  public final TextView roomNameTextView;

  /**
   * Private, so an instance exists only after bind has found all three children non-null.
   */
  private ItemEditDeviceNoRoomBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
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
  public static ItemEditDeviceNoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeviceNoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can give the root matching layout params;
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_device_no_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeviceNoRoomBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemEditDeviceNoRoomBinding((CardView) rootView, guideline, highlightedLine,
          roomNameTextView);
    }
    // Reached only through a break, with id holding the lookup that failed; if both
    // highlighted_line and room_name_text_view are missing, the message names highlighted_line
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
