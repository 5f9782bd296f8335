/*
 * Gives typed, non-null references to the CollapsibleCalendar, RecyclerView and SwipeRefreshLayout
 * of the cloud video layout, with a LinearLayout root. Both inflate overloads go through bind,
 * which looks up date_picker, recycler_view_videos and srl_reload in that order. bind throws a
 * NullPointerException naming the first id not found, and builds the instance only when all three
 * are present.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvono.collapsiblecalendarview.widget.CollapsibleCalendar;

import zenlavo.com.smarthomeapp.R;

/** ViewBinding for R.layout.fragment_cloud_video. */
public final class FragmentCloudVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleCalendar datePicker;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final SwipeRefreshLayout srlReload;

  private FragmentCloudVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleCalendar datePicker,
      @NonNull RecyclerView recyclerViewVideos,
      @NonNull SwipeRefreshLayout srlReload) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.recyclerViewVideos = recyclerViewVideos;
    this.srlReload = srlReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand, so bind always receives the layout's top view; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cloud_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the id that was not found, which
    // is then resolved to its resource name for the exception message.
    missingId: {
      id = R.id.date_picker;
      CollapsibleCalendar datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.recycler_view_videos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.srl_reload;
      SwipeRefreshLayout srlReload = ViewBindings.findChildViewById(rootView, id);
      if (srlReload == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentCloudVideoBinding((LinearLayout) rootView, datePicker, recyclerViewVideos, srlReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
