/*
 * Binds the bottomsheet_change_camera_wifi_pick_networl layout. inflate builds the tree, and bind
 * looks up a cancel button, a scan-results RecyclerView and a title, in that order. It returns a
 * holder whose three fields are non-null, or throws a NullPointerException that names the first
 * missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class BottomsheetChangeCameraWifiPickNetworlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvScanResults;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetChangeCameraWifiPickNetworlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull RecyclerView rvScanResults, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvScanResults = rvScanResults;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChangeCameraWifiPickNetworlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChangeCameraWifiPickNetworlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView runs below when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_change_camera_wifi_pick_networl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChangeCameraWifiPickNetworlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break skips the constructor and falls through to the throw with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_scan_results;
      RecyclerView rvScanResults = ViewBindings.findChildViewById(rootView, id);
      if (rvScanResults == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomsheetChangeCameraWifiPickNetworlBinding((LinearLayout) rootView, btnCancel,
          rvScanResults, tvTitle);
    }
    // Example: if btn_cancel is absent, the two later lookups never run and id stays
    // R.id.btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
