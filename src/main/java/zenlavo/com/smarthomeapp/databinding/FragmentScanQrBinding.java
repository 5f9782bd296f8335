/*
 * Binds the QR scanning layout, whose root is a ConstraintLayout, to typed references for a ZXing
 * Android Embedded DecoratedBarcodeView, a nested ConstraintLayout and a text view for the scanned
 * value. Both inflate overloads end in bind. bind looks up the three children in order and builds
 * the holder only if all of them are found, otherwise it throws with the missing id's name.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import zenlavo.com.smarthomeapp.R;

public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * Looked up by its own id below the root, unlike rootView, which is the inflated layout root
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView qrValueTextView;

  private FragmentScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView qrValueTextView) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.constraintLayout = constraintLayout;
    this.qrValueTextView = qrValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root. The addView below attaches
    // it when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    // id is overwritten before each search, so on a break it holds the id that was not found. For
    // example, a missing text view leaves id at R.id.qr_value_text_view.
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      // The generic lookup result is assigned to DecoratedBarcodeView, so a view with this id of
      // another class throws ClassCastException.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.qr_value_text_view;
      TextView qrValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrValueTextView == null) {
        break missingId;
      }

      return new FragmentScanQrBinding((ConstraintLayout) rootView, barcodeScanner, constraintLayout,
          qrValueTextView);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
