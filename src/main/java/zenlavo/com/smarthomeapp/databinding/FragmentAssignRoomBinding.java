/*
 * Binds the assign-room layout to typed view fields. inflate loads the layout and always hands its
 * root to bind. bind looks up each required child by id, wraps the included logo layout in its own
 * binding, and builds an instance only when every lookup succeeds. Fields are final and set once
 * in the private constructor, so instances come only from inflate or bind.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAssignRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congratTv;

  @NonNull
  public final Button gohomeButton;

  @NonNull
  public final Button includeNewDeviceButton;

  /**
   * A nested binding rather than a plain view, so views inside the included logo layout are
   * reached through it.
   */
  @NonNull
  public final LogoCommonBinding logoInclude;

  @NonNull
  public final TextView pleaseSelectRoomText;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  private FragmentAssignRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView congratTv, @NonNull Button gohomeButton,
      @NonNull Button includeNewDeviceButton, @NonNull LogoCommonBinding logoInclude,
      @NonNull TextView pleaseSelectRoomText, @NonNull RecyclerView roomsRecyclerView) {
    this.rootView = rootView;
    this.congratTv = congratTv;
    this.gohomeButton = gohomeButton;
    this.includeNewDeviceButton = includeNewDeviceButton;
    this.logoInclude = logoInclude;
    this.pleaseSelectRoomText = pleaseSelectRoomText;
    this.roomsRecyclerView = roomsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout parameters and adding
    // happens below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_assign_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignRoomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. id then holds the
    // first missing view's id, in this checking order.
    missingId: {
      id = R.id.congrat_tv;
      TextView congratTv = ViewBindings.findChildViewById(rootView, id);
      if (congratTv == null) {
        break missingId;
      }

      id = R.id.gohome_button;
      Button gohomeButton = ViewBindings.findChildViewById(rootView, id);
      if (gohomeButton == null) {
        break missingId;
      }

      id = R.id.include_new_device_button;
      Button includeNewDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (includeNewDeviceButton == null) {
        break missingId;
      }

      id = R.id.logo_include;
      View logoInclude = ViewBindings.findChildViewById(rootView, id);
      if (logoInclude == null) {
        break missingId;
      }
      // The include's own bind runs here and may throw for a view missing inside it.
      LogoCommonBinding binding_logoInclude = LogoCommonBinding.bind(logoInclude);

      id = R.id.please_select_room_text;
      TextView pleaseSelectRoomText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectRoomText == null) {
        break missingId;
      }

      id = R.id.rooms_recycler_view;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAssignRoomBinding((ConstraintLayout) rootView, congratTv, gohomeButton,
          includeNewDeviceButton, binding_logoInclude, pleaseSelectRoomText, roomsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
