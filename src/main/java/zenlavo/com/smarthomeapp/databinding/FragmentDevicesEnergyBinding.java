/*
 * Binds the energy-usage screen, whose root is itself the pull-to-refresh container wrapping a
 * list, a time selector, a progress bar and a no-data message. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds the children by id in order and fails on the first
 * absent one. The root does double duty: it is both the value getRoot returns and the
 * swipeToRefreshLayout field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.SelectorView;

public final class FragmentDevicesEnergyBinding implements ViewBinding {
  /**
   * Same object as swipeToRefreshLayout, exposed under the ViewBinding contract.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView devicesEnergyRecyclerView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the root view, so enabling or stopping the refresh animation here acts on the whole
   * screen's container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final SelectorView timeSelectionView;

  private FragmentDevicesEnergyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView devicesEnergyRecyclerView, @NonNull TextView noDataTextView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull SelectorView timeSelectionView) {
    this.rootView = rootView;
    this.devicesEnergyRecyclerView = devicesEnergyRecyclerView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timeSelectionView = timeSelectionView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. With false, the parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_devices_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesEnergyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.devices_energy_recycler_view;
      RecyclerView devicesEnergyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesEnergyRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_text_view;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, since findChildViewById searches
      // beneath rootView. The cast throws ClassCastException if the layout's root is another type.
      // That happens before the time selector is checked, so a missing selector would not be
      // reported in that case.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      // id is reassigned here, after the cast, so a failure reports time_selection_view rather
      // than the earlier progress_bar id.
      id = R.id.time_selection_view;
      SelectorView timeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionView == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, and it yields the same object
      // as swipeToRefreshLayout.
      return new FragmentDevicesEnergyBinding((SwipeRefreshLayout) rootView,
          devicesEnergyRecyclerView, noDataTextView, progressBar, swipeToRefreshLayout,
          timeSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
