/*
 * Holds the card layout of one web-supervision home item and its eight child views. It has the
 * same shape as the time-supervision holder, except that the last child is a RecyclerView for the
 * chart instead of a bar chart. Both inflate overloads funnel into bind, which checks each child
 * in a fixed order. Only when every child is found does bind build the immutable holder through
 * the private constructor.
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

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView;

/**
 * Every instance comes from bind, so every public field refers to a view that was present in the
 * inflated tree.
 */
public final class ItemHomeWebSupervisionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * Typed as SupervisionTimesSelectorView, so the view under supervision_times_selection_view must
   * be that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SupervisionTimesSelectorView supervisionTimesSelectionView;

  /**
   * The second RecyclerView in this item; itemDevicesRv is the first, and the two are kept apart
   * only by their ids.
   */
  @NonNull
  public final RecyclerView webSupervisionChartRv;

  private ItemHomeWebSupervisionBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView itemDevicesRv,
      @NonNull TextView itemSupervisionDeviceNameTv, @NonNull View itemSupervisionIcon,
      @NonNull TextView itemSupervisionTypeTv, @NonNull View separationView,
      @NonNull SupervisionTimesSelectorView supervisionTimesSelectionView,
      @NonNull RecyclerView webSupervisionChartRv) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.itemDevicesRv = itemDevicesRv;
    this.itemSupervisionDeviceNameTv = itemSupervisionDeviceNameTv;
    this.itemSupervisionIcon = itemSupervisionIcon;
    this.itemSupervisionTypeTv = itemSupervisionTypeTv;
    this.separationView = separationView;
    this.supervisionTimesSelectionView = supervisionTimesSelectionView;
    this.webSupervisionChartRv = webSupervisionChartRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWebSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached with no parent, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWebSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching even when the caller asks to attach, so the manual
    // addView below is the only attach path. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_web_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWebSupervisionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // The checks run in declaration order and stop at the first null. If only
    // web_supervision_chart_rv is absent, all seven earlier lookups succeed and the message names
    // that last id.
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

      id = R.id.web_supervision_chart_rv;
      RecyclerView webSupervisionChartRv = ViewBindings.findChildViewById(rootView, id);
      if (webSupervisionChartRv == null) {
        break missingId;
      }

      // The cast to CardView happens here, after the lookups, so a wrong root type surfaces as
      // ClassCastException and not as the missing-view error.
      return new ItemHomeWebSupervisionBinding((CardView) rootView, bottomGuideline, itemDevicesRv,
          itemSupervisionDeviceNameTv, itemSupervisionIcon, itemSupervisionTypeTv, separationView,
          supervisionTimesSelectionView, webSupervisionChartRv);
    }
    // id holds the failing lookup's id only because each step assigns it before searching; moving
    // an assignment after its search would report the wrong name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
