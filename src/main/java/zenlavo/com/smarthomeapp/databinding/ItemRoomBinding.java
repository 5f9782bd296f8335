/*
 * Binds the room card layout: a CardView root holding the name, the device count, the icons, a
 * category list and a power chart with its own card. inflate creates the tree and passes the root
 * to bind. bind resolves all ten children in a fixed order before building the instance. If any
 * one is absent it throws, and nothing is returned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import zenlavo.com.smarthomeapp.R;

public final class ItemRoomBinding implements ViewBinding {
  /**
   * The outer card; roomPowerContainer is a different, nested CardView that bind finds by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView devicesNumberTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast;
   * separationView is typed the same way.
   */
  @NonNull
  public final View roomIcon;

  @NonNull
  public final TextView roomNameTextView;

  /**
   * Typed as a RelativeLayout, so code that treats it as an ImageView must cast, and that cast
   * fails at runtime.
   */
  @NonNull
  public final RelativeLayout roomOptionsIcon;

  /**
   * bind only locates the chart; nothing here gives it data or styling.
   */
  @NonNull
  public final LineChart roomPowerChart;

  @NonNull
  public final CardView roomPowerContainer;

  @NonNull
  public final TextView roomPowerTextView;

  @NonNull
  public final View separationView;

  private ItemRoomBinding(@NonNull CardView rootView, @NonNull Guideline bottomGuideline,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView devicesNumberTextView,
      @NonNull View roomIcon, @NonNull TextView roomNameTextView,
      @NonNull RelativeLayout roomOptionsIcon, @NonNull LineChart roomPowerChart,
      @NonNull CardView roomPowerContainer, @NonNull TextView roomPowerTextView,
      @NonNull View separationView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.categoryRecyclerView = categoryRecyclerView;
    this.devicesNumberTextView = devicesNumberTextView;
    this.roomIcon = roomIcon;
    this.roomNameTextView = roomNameTextView;
    this.roomOptionsIcon = roomOptionsIcon;
    this.roomPowerChart = roomPowerChart;
    this.roomPowerContainer = roomPowerContainer;
    this.roomPowerTextView = roomPowerTextView;
    this.separationView = separationView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives the root's layout params from it; the root is attached
    // only through the addView call below.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and each one writes its id first. Example: if
    // room_power_chart is missing, the six lookups before it pass, the seventh breaks with id set
    // to R.id.room_power_chart, and the message ends in id/room_power_chart. The three views after
    // it are never searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.devices_number_text_view;
      TextView devicesNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesNumberTextView == null) {
        break missingId;
      }

      id = R.id.room_icon;
      View roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.room_name_text_view;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.room_options_icon;
      RelativeLayout roomOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomOptionsIcon == null) {
        break missingId;
      }

      id = R.id.room_power_chart;
      // The generic result is cast to LineChart on assignment, so a view with this id of another
      // type throws ClassCastException rather than reaching the missing-view message.
      LineChart roomPowerChart = ViewBindings.findChildViewById(rootView, id);
      if (roomPowerChart == null) {
        break missingId;
      }

      id = R.id.room_power_container;
      CardView roomPowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomPowerContainer == null) {
        break missingId;
      }

      id = R.id.room_power_text_view;
      TextView roomPowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPowerTextView == null) {
        break missingId;
      }

      id = R.id.separation_view;
      View separationView = ViewBindings.findChildViewById(rootView, id);
      if (separationView == null) {
        break missingId;
      }

      // The root must be a CardView; that is checked only here, after every child lookup has
      // succeeded.
      return new ItemRoomBinding((CardView) rootView, bottomGuideline, categoryRecyclerView,
          devicesNumberTextView, roomIcon, roomNameTextView, roomOptionsIcon, roomPowerChart,
          roomPowerContainer, roomPowerTextView, separationView);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
