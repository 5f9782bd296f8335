/*
 * Wraps the card layout of one time-supervision home item and keeps direct references to its eight
 * child views, the last of which is a bar chart. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which looks up every child by id and only then calls the private constructor. A holder therefore
 * exists only when all eight children were found, and its fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView;

/**
 * The constructor is private, so bind is the only way to get an instance, and it runs after every
 * lookup has succeeded.
 */
public final class ItemHomeTimeSupervisionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Guideline draws nothing and only serves as a constraint anchor, but bind still requires it
   * like any other child.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView itemDevicesRv;

  @NonNull
  public final TextView itemSupervisionDeviceNameTv;

  @NonNull
  public final View itemSupervisionIcon;

  @NonNull
  public final TextView itemSupervisionTypeTv;

  @NonNull
  public final View separationView;

  @NonNull
  public final SupervisionTimesSelectorView supervisionTimesSelectionView;

  @NonNull
  public final BarChart timeSupervisionBarChart;

  private ItemHomeTimeSupervisionBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView itemDevicesRv,
      @NonNull TextView itemSupervisionDeviceNameTv, @NonNull View itemSupervisionIcon,
      @NonNull TextView itemSupervisionTypeTv, @NonNull View separationView,
      @NonNull SupervisionTimesSelectorView supervisionTimesSelectionView,
      @NonNull BarChart timeSupervisionBarChart) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.itemDevicesRv = itemDevicesRv;
    this.itemSupervisionDeviceNameTv = itemSupervisionDeviceNameTv;
    this.itemSupervisionIcon = itemSupervisionIcon;
    this.itemSupervisionTypeTv = itemSupervisionTypeTv;
    this.separationView = separationView;
    this.supervisionTimesSelectionView = supervisionTimesSelectionView;
    this.timeSupervisionBarChart = timeSupervisionBarChart;
  }

  /**
   * Returns the same CardView that bind received and cast, so it is the outermost view of the item
   * layout.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimeSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters. The
   * view is added by hand afterwards, which means attachToParent true needs a non-null parent, or
   * addView is called on null.
   */
  @NonNull
  public static ItemHomeTimeSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_time_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing a child still throws even though
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a CardView: the cast in the return throws ClassCastException for any other
   * root type, and it happens only after all eight lookups pass.
   */
  @NonNull
  public static ItemHomeTimeSupervisionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out, id
    // still names that view. For example, if both item_devices_rv and separation_view are absent,
    // the search stops at item_devices_rv and only that name reaches the message.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.item_devices_rv;
      RecyclerView itemDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicesRv == null) {
        break missingId;
      }

      id = R.id.item_supervision_device_name_tv;
      TextView itemSupervisionDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSupervisionDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.item_supervision_icon;
      View itemSupervisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSupervisionIcon == null) {
        break missingId;
      }

      id = R.id.item_supervision_type_tv;
      TextView itemSupervisionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSupervisionTypeTv == null) {
        break missingId;
      }

      id = R.id.separation_view;
      View separationView = ViewBindings.findChildViewById(rootView, id);
      if (separationView == null) {
        break missingId;
      }

      id = R.id.supervision_times_selection_view;
      SupervisionTimesSelectorView supervisionTimesSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionTimesSelectionView == null) {
        break missingId;
      }

      id = R.id.time_supervision_bar_chart;
      BarChart timeSupervisionBarChart = ViewBindings.findChildViewById(rootView, id);
      if (timeSupervisionBarChart == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share the types TextView and View and a swap would still compile.
      return new ItemHomeTimeSupervisionBinding((CardView) rootView, bottomGuideline, itemDevicesRv,
          itemSupervisionDeviceNameTv, itemSupervisionIcon, itemSupervisionTypeTv, separationView,
          supervisionTimesSelectionView, timeSupervisionBarChart);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
