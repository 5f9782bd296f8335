/*
 * Binds the item_home_social_supervision layout: a CardView root with a guideline, a device list,
 * name and type texts, an icon, a separator, a pie chart and a custom supervision time selector.
 * Both inflate overloads build the view tree and pass it to bind, which looks up the eight
 * children in a fixed order. Only when all eight are found does bind call the private constructor;
 * the first missing one ends the lookups and bind throws a NullPointerException naming that id.
 * Fields are public and final, so callers read the views directly but cannot replace them.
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

import com.github.mikephil.charting.charts.PieChart;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView;

public final class ItemHomeSocialSupervisionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * The RecyclerView is only exposed here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView itemDevicesRv;

  @NonNull
  public final TextView itemSupervisionDeviceNameTv;

  /**
   * itemSupervisionIcon and separationView are typed as plain View, so any view class can carry
   * those ids.
   */
  @NonNull
  public final View itemSupervisionIcon;

  @NonNull
  public final TextView itemSupervisionTypeTv;

  @NonNull
  public final View separationView;

  /**
   * PieChart comes from the charting library imported above, so the layout view with this id must
   * be that chart class.
   */
  @NonNull
  public final PieChart socialSupervisionPieChart;

  /**
   * SupervisionTimesSelectorView is the app's own view; the layout must use that class for this id
   * or the lookup's typed result will not fit.
   */
  @NonNull
  public final SupervisionTimesSelectorView supervisionTimesSelectionView;

  /**
   * Eight arguments in the same order as the fields; bind passes them in that order after every
   * one has been found non-null.
   */
  private ItemHomeSocialSupervisionBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView itemDevicesRv,
      @NonNull TextView itemSupervisionDeviceNameTv, @NonNull View itemSupervisionIcon,
      @NonNull TextView itemSupervisionTypeTv, @NonNull View separationView,
      @NonNull PieChart socialSupervisionPieChart,
      @NonNull SupervisionTimesSelectorView supervisionTimesSelectionView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.itemDevicesRv = itemDevicesRv;
    this.itemSupervisionDeviceNameTv = itemSupervisionDeviceNameTv;
    this.itemSupervisionIcon = itemSupervisionIcon;
    this.itemSupervisionTypeTv = itemSupervisionTypeTv;
    this.separationView = separationView;
    this.socialSupervisionPieChart = socialSupervisionPieChart;
    this.supervisionTimesSelectionView = supervisionTimesSelectionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSocialSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSocialSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while the addView below does the attaching;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_social_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSocialSupervisionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      // Lookups run from bottom_guideline to supervision_times_selection_view, and that order
      // decides which id is reported when several are missing.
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

      // The chart is checked seventh, so a layout missing only social_supervision_pie_chart passes
      // six lookups before breaking here.
      id = R.id.social_supervision_pie_chart;
      PieChart socialSupervisionPieChart = ViewBindings.findChildViewById(rootView, id);
      if (socialSupervisionPieChart == null) {
        break missingId;
      }

      id = R.id.supervision_times_selection_view;
      SupervisionTimesSelectorView supervisionTimesSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionTimesSelectionView == null) {
        break missingId;
      }

      // The cast requires a CardView root, matching the narrowed return type of getRoot.
      return new ItemHomeSocialSupervisionBinding((CardView) rootView, bottomGuideline,
          itemDevicesRv, itemSupervisionDeviceNameTv, itemSupervisionIcon, itemSupervisionTypeTv,
          separationView, socialSupervisionPieChart, supervisionTimesSelectionView);
    }
    // For example, if item_supervision_type_tv and separation_view are both missing, the fifth
    // lookup breaks first and the message names item_supervision_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
