/*
 * Holds typed references to the views of the fragment_include_zigbee layout, a ConstraintLayout
 * root with twelve required children. Among them are header and instruction texts, search and
 * assign-to-room buttons, a timer area, a found-device card with icon and title, a RecyclerView
 * and a logo. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds each id in declaration order and calls the private constructor only once all twelve
 * are present, otherwise throwing NullPointerException with the first absent id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentIncludeZigbeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button assignToRoom;

  /**
   * Declared as plain View, like timerContainer, so only View methods are reachable on it without
   * a cast.
   */
  @NonNull
  public final View circleZigbeeEmblem;

  @NonNull
  public final CardView foundDeviceContainer;

  @NonNull
  public final ImageView foundDeviceIcon;

  @NonNull
  public final TextView foundDeviceTitle;

  /**
   * Nothing here sets an adapter or layout manager on this list; the code holding the binding must
   * supply them before it can show any rows.
   */
  @NonNull
  public final RecyclerView foundDevicesRecyclerView;

  @NonNull
  public final TextView includeExcludeHeader;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final View timerContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView zigbeeLogo;

  private FragmentIncludeZigbeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button assignToRoom, @NonNull View circleZigbeeEmblem,
      @NonNull CardView foundDeviceContainer, @NonNull ImageView foundDeviceIcon,
      @NonNull TextView foundDeviceTitle, @NonNull RecyclerView foundDevicesRecyclerView,
      @NonNull TextView includeExcludeHeader, @NonNull TextView instructionText,
      @NonNull Button searchButton, @NonNull View timerContainer, @NonNull TextView timerText,
      @NonNull ImageView zigbeeLogo) {
    this.rootView = rootView;
    this.assignToRoom = assignToRoom;
    this.circleZigbeeEmblem = circleZigbeeEmblem;
    this.foundDeviceContainer = foundDeviceContainer;
    this.foundDeviceIcon = foundDeviceIcon;
    this.foundDeviceTitle = foundDeviceTitle;
    this.foundDevicesRecyclerView = foundDevicesRecyclerView;
    this.includeExcludeHeader = includeExcludeHeader;
    this.instructionText = instructionText;
    this.searchButton = searchButton;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.zigbeeLogo = zigbeeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentIncludeZigbeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root for that parent while
   * the add itself stays under the attachToParent check below.
   */
  @NonNull
  public static FragmentIncludeZigbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_include_zigbee, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the first three views exist but the found-device icon does not, id holds the
   * zenlavo.com.stcmobile.R found_device_icon value at the break. The exception then names that
   * id, and the remaining eight lookups never run.
   */
  @NonNull
  public static FragmentIncludeZigbeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last tried id names it in the exception.
    int id;
    missingId: {
      id = R.id.assign_to_room;
      Button assignToRoom = ViewBindings.findChildViewById(rootView, id);
      if (assignToRoom == null) {
        break missingId;
      }

      id = R.id.circle_zigbee_emblem;
      View circleZigbeeEmblem = ViewBindings.findChildViewById(rootView, id);
      if (circleZigbeeEmblem == null) {
        break missingId;
      }

      id = R.id.found_device_container;
      CardView foundDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceContainer == null) {
        break missingId;
      }

      // These two ids come from zenlavo.com.stcmobile.R rather than this package's R, so renaming
      // them there breaks this lookup.
      id = zenlavo.com.stcmobile.R.id.found_device_icon;
      ImageView foundDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.found_device_title;
      TextView foundDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceTitle == null) {
        break missingId;
      }

      id = R.id.found_devices_recycler_view;
      RecyclerView foundDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foundDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_exclude_header;
      TextView includeExcludeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludeHeader == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.timer_container;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.zigbee_logo;
      ImageView zigbeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (zigbeeLogo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here after all lookups succeeded.
      return new FragmentIncludeZigbeeBinding((ConstraintLayout) rootView, assignToRoom,
          circleZigbeeEmblem, foundDeviceContainer, foundDeviceIcon, foundDeviceTitle,
          foundDevicesRecyclerView, includeExcludeHeader, instructionText, searchButton,
          timerContainer, timerText, zigbeeLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
