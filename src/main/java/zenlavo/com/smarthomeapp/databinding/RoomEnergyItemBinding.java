/*
 * Holds references into the room_energy_item layout. The layout has a RelativeLayout root with a
 * room icon, a title, device-count text, power value text, a divider, a nested description
 * container and a LineChart. inflate inflates the layout detached and can add the result to a
 * parent; it then calls bind, which fetches each of the seven children by id. Any absent child
 * makes bind throw with that child's resource name, so a returned instance always has every field
 * set. bind can also be called directly on a root that was inflated elsewhere.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import zenlavo.com.smarthomeapp.R;

public final class RoomEnergyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView devicesSizeTextView;

  /**
   * Typed only as View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LineChart powerLineChart;

  @NonNull
  public final TextView powerValueTextView;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is bound as its own field and is
   * not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout roomDescriptionContainer;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TextView roomTitleTextView;

  private RoomEnergyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView devicesSizeTextView, @NonNull View divider,
      @NonNull LineChart powerLineChart, @NonNull TextView powerValueTextView,
      @NonNull RelativeLayout roomDescriptionContainer, @NonNull ImageView roomIcon,
      @NonNull TextView roomTitleTextView) {
    this.rootView = rootView;
    this.devicesSizeTextView = devicesSizeTextView;
    this.divider = divider;
    this.powerLineChart = powerLineChart;
    this.powerValueTextView = powerValueTextView;
    this.roomDescriptionContainer = roomDescriptionContainer;
    this.roomIcon = roomIcon;
    this.roomTitleTextView = roomTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static RoomEnergyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's own RelativeLayout, which bind requires as its root.
    View root = inflater.inflate(R.layout.room_energy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEnergyItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message can name whichever child was missing.
    int id;
    missingId: {
      // Checks run in the order written below, starting with devices_size_text_view. For example,
      // with divider and room_icon both absent, divider is reported because it is checked second.
      id = R.id.devices_size_text_view;
      TextView devicesSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesSizeTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.power_line_chart;
      // The LineChart type comes from the charting library; the view found under power_line_chart
      // is returned already typed as a chart.
      LineChart powerLineChart = ViewBindings.findChildViewById(rootView, id);
      if (powerLineChart == null) {
        break missingId;
      }

      id = R.id.power_value_text_view;
      TextView powerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerValueTextView == null) {
        break missingId;
      }

      id = R.id.room_description_container;
      RelativeLayout roomDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.room_icon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.room_title_text_view;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must be a RelativeLayout or the
      // cast throws.
      return new RoomEnergyItemBinding((RelativeLayout) rootView, devicesSizeTextView, divider,
          powerLineChart, powerValueTextView, roomDescriptionContainer, roomIcon, roomTitleTextView);
    }
    // Resolves the failing id to its resource name and throws, so no partial holder is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
