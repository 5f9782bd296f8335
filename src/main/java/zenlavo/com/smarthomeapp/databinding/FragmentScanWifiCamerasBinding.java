/*
 * Binds the Wi-Fi camera scan layout, rooted in a LinearLayout, to a RecyclerView for scan results
 * and a title TextView. inflate either leaves the root detached or adds it to the given parent,
 * then hands the root to bind. bind requires both ids and throws, naming the first missing one.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentScanWifiCamerasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWifiScanResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentScanWifiCamerasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWifiScanResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWifiScanResult = rvWifiScanResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanWifiCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanWifiCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself. The addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.fragment_scan_wifi_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanWifiCamerasBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was absent, either the
    // result list or the title.
    missingId: {
      id = R.id.rv_wifi_scan_result;
      RecyclerView rvWifiScanResult = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiScanResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentScanWifiCamerasBinding((LinearLayout) rootView, rvWifiScanResult,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
