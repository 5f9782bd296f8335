/*
 * Inflates or wraps the QR-scanner wizard screen's layout and exposes its header and camera
 * preview frame as typed, non-null fields. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the holder only when every one is found. Otherwise it throws,
 * naming the first id it could not find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.widgets.HeaderView;

/** ViewBinding for R.layout.fragment_camera_wizard_qr_scanner. */
public final class FragmentCameraWizardQrScannerBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final FrameLayout cameraPreview;

  private FragmentCameraWizardQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView,
      @NonNull FrameLayout cameraPreview) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraWizardQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraWizardQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to the explicit
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_wizard_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraWizardQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw, and id still holds the id
    // that was being searched for.
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This is searched only after header_view is found. For example, with the header present but
      // no camera_preview, id is R.id.camera_preview on exit and the message names that resource.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new FragmentCameraWizardQrScannerBinding((ConstraintLayout) rootView, headerView, cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
