/*
 * Binds the wired LAN camera search layout to typed fields. inflate builds the tree from
 * R.layout.fragment_search_wired_lan_cameras and passes its root to bind, which fetches the cancel
 * and retry buttons, the progress bar, the scan result RecyclerView and three text views by id.
 * bind calls the private constructor only once all seven lookups have succeeded, so no public
 * field is null, and getRoot hands back the LinearLayout at the top of the tree.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSearchWiredLanCamerasBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to LinearLayout; a root of any other type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvWifiScanResult;

  @NonNull
  public final TextView tvCameraNotFound;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSearchWiredLanCamerasBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRetry, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvWifiScanResult, @NonNull TextView tvCameraNotFound,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.progress = progress;
    this.rvWifiScanResult = rvWifiScanResult;
    this.tvCameraNotFound = tvCameraNotFound;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWiredLanCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWiredLanCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself instead of parent, which is what bind
    // must receive. parent still supplies layout params and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_search_wired_lan_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWiredLanCamerasBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Seven lookups run top to bottom and the first absent view ends the block; for example,
    // without tv_subtitle, tv_title is never searched and the error names tv_subtitle.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_wifi_scan_result;
      RecyclerView rvWifiScanResult = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiScanResult == null) {
        break missingId;
      }

      id = R.id.tv_camera_not_found;
      TextView tvCameraNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraNotFound == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSearchWiredLanCamerasBinding((LinearLayout) rootView, btnCancel, btnRetry,
          progress, rvWifiScanResult, tvCameraNotFound, tvSubtitle, tvTitle);
    }
    // The message uses the resource name of whichever id was last assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
