/*
 * Binds the item_wifi_scan layout, a ConstraintLayout root with an image and two text views, to
 * typed fields. inflate creates the view detached, optionally adds it to a parent, and delegates
 * to bind. bind resolves imageView2, text_view_signal and text_view_ssid in that order and stops
 * at the first missing one, throwing a NullPointerException with its resource name.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.item_wifi_scan view. */
public final class ItemWifiScanBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imageView2;

  @NonNull public final TextView textViewSignal;

  @NonNull public final TextView textViewSsid;

  /**
   * Reached only from bind, once all three children are known to exist.
   */
  private ItemWifiScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textViewSignal, @NonNull TextView textViewSsid) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewSignal = textViewSignal;
    this.textViewSsid = textViewSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though the view is attached only if
    // attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiScanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported. If both text views are missing, only
    // text_view_signal appears in the message, because its break skips the ssid lookup.
    missingId: {
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      TextView textViewSignal = ViewBindings.findChildViewById(rootView, R.id.text_view_signal);
      if (textViewSignal == null) {
        id = R.id.text_view_signal;
        break missingId;
      }

      TextView textViewSsid = ViewBindings.findChildViewById(rootView, R.id.text_view_ssid);
      if (textViewSsid == null) {
        id = R.id.text_view_ssid;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWifiScanBinding((ConstraintLayout) rootView, imageView2, textViewSignal,
          textViewSsid);
    }
    // id always holds the id whose lookup failed, because every break assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
