/*
 * Binds the room-devices bottom sheet layout, whose root is a RelativeLayout, to typed references
 * for its device list and title text. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by id and builds the holder only when both views are present. The holder
 * keeps no other state, so each inflated view tree needs its own instance.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentRoomDevicesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRoomDevicesBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentRoomDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when attachToParent is true. The inflater therefore returns the
    // layout root rather than the parent, and bind receives that root; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_room_devices_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDevicesBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching. When a lookup breaks out of the labelled block,
    // id still names the view that failed: if the recycler view is found but the title is not, id
    // holds the title id.
    int id;
    missingId: {
      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      // This id comes from the zenlavo.com.stcmobile R class rather than the app's own R, so the
      // view in the layout must carry that package's id.
      id = zenlavo.com.stcmobile.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentRoomDevicesBottomSheetBinding((RelativeLayout) rootView,
          devicesRecyclerView, titleTextView);
    }
    // Turns the numeric id into its resource name so that the exception message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
