/*
 * Holds references to the six child views of the create-room layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind resolves each child
 * by ID in turn and throws as soon as one is absent, naming the missing ID. One ID comes from a
 * different package's R class, but it is searched for in the same root and reported the same way.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the fragment_create_room.xml.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createRoomButton;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final ImageView roomIconContainer;

  @NonNull
  public final EditText roomNameEditText;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, and called only from bind once every view is found, so no field is ever null.
   */
  private FragmentCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createRoomButton, @NonNull ImageView roomIcon,
      @NonNull ImageView roomIconContainer, @NonNull EditText roomNameEditText,
      @NonNull TextView roomTypeText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.createRoomButton = createRoomButton;
    this.roomIcon = roomIcon;
    this.roomIconContainer = roomIconContainer;
    this.roomNameEditText = roomNameEditText;
    this.roomTypeText = roomTypeText;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the ConstraintLayout itself rather than a plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root. Adding it to the
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is invoked on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so that a break leaves the missing view's ID behind for
    // the message.
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported first: the block exits at the
      // first null.
      id = R.id.create_room_button;
      Button createRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (createRoomButton == null) {
        break missingId;
      }

      id = R.id.room_icon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.room_icon_container;
      ImageView roomIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomIconContainer == null) {
        break missingId;
      }

      id = R.id.room_name_edit_text;
      EditText roomNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameEditText == null) {
        break missingId;
      }

      id = R.id.room_type_text;
      TextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      // This ID comes from the zenlavo.com.stcmobile R class rather than this package's R.
      id = zenlavo.com.stcmobile.R.id.title_text_view;
      // The search still covers only this root's descendants, so the layout must contain a view
      // whose ID equals that constant's value.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // An unchecked cast: a root of another type throws ClassCastException after all children
      // were found.
      return new FragmentCreateRoomBinding((ConstraintLayout) rootView, createRoomButton, roomIcon,
          roomIconContainer, roomNameEditText, roomTypeText, titleTextView);
    }
    // Example: if room_icon is missing, id holds R.id.room_icon, and the exception text ends with
    // that resource's full name, such as "…:id/room_icon".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
