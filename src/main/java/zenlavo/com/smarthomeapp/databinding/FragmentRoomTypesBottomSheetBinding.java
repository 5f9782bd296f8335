/*
 * Binds the room-types bottom sheet layout, rooted in a FrameLayout, to a typed reference for its
 * single RecyclerView. Both inflate overloads end in bind. bind finds the list by id beneath the
 * root and either returns a holder or throws with the name of the missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentRoomTypesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView roomTypesRecyclerView;

  private FragmentRoomTypesBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView roomTypesRecyclerView) {
    this.rootView = rootView;
    this.roomTypesRecyclerView = roomTypesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets its layout params shape the root while attaching stays false. The root is
    // added by hand afterwards, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_room_types_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTypesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a failed lookup leaves id as the recycler view's id, and the
    // message below resolves that id to its resource name.
    missingId: {
      id = R.id.room_types_recycler_view;
      RecyclerView roomTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails with
      // ClassCastException before the holder is built.
      return new FragmentRoomTypesBottomSheetBinding((FrameLayout) rootView, roomTypesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
