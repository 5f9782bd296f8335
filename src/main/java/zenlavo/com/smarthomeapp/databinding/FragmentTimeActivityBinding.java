/*
 * Binds the time-activity layout: a SwipeRefreshLayout root holding two RecyclerViews, an
 * MPAndroidChart BarChart, two title TextViews and the app's SelectorView. Both inflate methods
 * finish in bind, which resolves each child by id in a fixed order. It hands them to the private
 * constructor only when all are found, and otherwise throws with the first missing id. The binding
 * keeps nothing but these final references.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.SelectorView;

public final class FragmentTimeActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  /**
   * Refers to the root itself, so rootView and this field are one object; callers can reach the
   * refresh layout through a named field or through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final RecyclerView timeActivityRv;

  @NonNull
  public final BarChart timeBarChart;

  @NonNull
  public final TextView timeHistoryTitleTv;

  /**
   * SelectorView comes from the app's screen.common package. bind only requires that the view with
   * this id is a SelectorView or a subclass of it.
   */
  @NonNull
  public final SelectorView timeSelectionView;

  @NonNull
  public final TextView timeTitleTv;

  /**
   * Private, with bind as its only caller, so every field is non-null. The argument order must
   * follow bind's call: the two RecyclerViews share a type, as do the two TextViews, so a swap
   * would compile without error.
   */
  private FragmentTimeActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView devicesRv, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull RecyclerView timeActivityRv, @NonNull BarChart timeBarChart,
      @NonNull TextView timeHistoryTitleTv, @NonNull SelectorView timeSelectionView,
      @NonNull TextView timeTitleTv) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timeActivityRv = timeActivityRv;
    this.timeBarChart = timeBarChart;
    this.timeHistoryTitleTv = timeHistoryTitleTv;
    this.timeSelectionView = timeSelectionView;
    this.timeTitleTv = timeTitleTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false. When
    // attachToParent is true the parent must be non-null, since addView is then called on it
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this happens before the remaining lookups. A root
      // that is not a SwipeRefreshLayout throws ClassCastException here, before the later ids are
      // checked.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.time_activity_rv;
      RecyclerView timeActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (timeActivityRv == null) {
        break missingId;
      }

      id = R.id.time_bar_chart;
      // The generic lookup casts to BarChart at this assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-id message.
      BarChart timeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (timeBarChart == null) {
        break missingId;
      }

      id = R.id.time_history_title_tv;
      TextView timeHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.time_selection_view;
      SelectorView timeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionView == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      return new FragmentTimeActivityBinding((SwipeRefreshLayout) rootView, devicesRv,
          swipeToRefreshLayout, timeActivityRv, timeBarChart, timeHistoryTitleTv, timeSelectionView,
          timeTitleTv);
    }
    // Converts the id left from the failed lookup into its "package:id/entry_name" form, e.g.
    // ending in ":id/time_bar_chart" if the chart is the first view missing. Callers of either
    // inflate method see this NullPointerException as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
