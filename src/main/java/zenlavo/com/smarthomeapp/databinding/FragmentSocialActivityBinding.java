/*
 * Gives typed access to the child views of the fragment_social_activity layout under a
 * SwipeRefreshLayout root. Those children are two RecyclerViews, two TextViews, a PieChart from
 * the MPAndroidChart library and a SelectorView. inflate builds the tree and forwards the root to
 * bind, which resolves each child by id in a fixed order and throws for the first one it cannot
 * find. Only a fully resolved tree reaches the private constructor, so every field of a returned
 * instance is non-null.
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

import com.github.mikephil.charting.charts.PieChart;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.SelectorView;

public final class FragmentSocialActivityBinding implements ViewBinding {
  /**
   * The same SwipeRefreshLayout object is also exposed as swipeToRefreshLayout; only this field is
   * returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final RecyclerView socialActivityRv;

  @NonNull
  public final TextView socialHistoryTitleTv;

  @NonNull
  public final PieChart socialPieChart;

  @NonNull
  public final TextView supervisionTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final SelectorView timeSelectionView;

  private FragmentSocialActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView devicesRv, @NonNull RecyclerView socialActivityRv,
      @NonNull TextView socialHistoryTitleTv, @NonNull PieChart socialPieChart,
      @NonNull TextView supervisionTitleTv, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull SelectorView timeSelectionView) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.socialActivityRv = socialActivityRv;
    this.socialHistoryTitleTv = socialHistoryTitleTv;
    this.socialPieChart = socialPieChart;
    this.supervisionTitleTv = supervisionTitleTv;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timeSelectionView = timeSelectionView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching, if asked for,
    // happens separately.
    View root = inflater.inflate(R.layout.fragment_social_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // devices_rv is checked first and time_selection_view last, so that order decides which id
    // appears in the message when more than one is absent.
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.social_activity_rv;
      RecyclerView socialActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (socialActivityRv == null) {
        break missingId;
      }

      id = R.id.social_history_title_tv;
      TextView socialHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (socialHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.social_pie_chart;
      PieChart socialPieChart = ViewBindings.findChildViewById(rootView, id);
      if (socialPieChart == null) {
        break missingId;
      }

      id = R.id.supervision_title_tv;
      TextView supervisionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisionTitleTv == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, before the remaining lookup runs.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.time_selection_view;
      SelectorView timeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new FragmentSocialActivityBinding((SwipeRefreshLayout) rootView, devicesRv,
          socialActivityRv, socialHistoryTitleTv, socialPieChart, supervisionTitleTv,
          swipeToRefreshLayout, timeSelectionView);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
