/*
 * Binds the rooms-energy screen layout, whose root is a SwipeRefreshLayout, to typed references
 * for its empty-state text, progress bar, room list and time SelectorView. Both inflate overloads
 * end in bind, which checks the four child ids in a fixed order and stops at the first missing
 * one. The root is exposed twice, through getRoot and through swipeToRefreshLayout, because bind
 * assigns that field from the root itself.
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

public final class FragmentRoomsEnergyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView roomsEnergyRecyclerView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child
   * by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final SelectorView timeSelectionView;

  private FragmentRoomsEnergyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView roomsEnergyRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull SelectorView timeSelectionView) {
    this.rootView = rootView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.roomsEnergyRecyclerView = roomsEnergyRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timeSelectionView = timeSelectionView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The inflater then returns the layout root,
    // and the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_rooms_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsEnergyBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it names the view that was not found. For
    // example, a missing progress bar leaves id at R.id.progress_bar.
    int id;
    missingId: {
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

      id = R.id.rooms_energy_recycler_view;
      RecyclerView roomsEnergyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsEnergyRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is taken by casting rather than by an id
      // search.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.time_selection_view;
      // The generic lookup is assigned to SelectorView, so a view with this id of another class
      // throws ClassCastException here.
      SelectorView timeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionView == null) {
        break missingId;
      }

      return new FragmentRoomsEnergyBinding((SwipeRefreshLayout) rootView, noDataTextView,
          progressBar, roomsEnergyRecyclerView, swipeToRefreshLayout, timeSelectionView);
    }
    // Resolves the last tried id to its resource name so that the NullPointerException message
    // names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
