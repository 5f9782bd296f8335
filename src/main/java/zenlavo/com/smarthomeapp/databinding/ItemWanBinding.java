/*
 * Binds the item_wan layout: a ConstraintLayout root with seven text views, two image views and
 * three guidelines. inflate builds the layout and gives its root to bind. bind searches for the
 * twelve children by id in field order and throws with the first id it cannot find. The binding
 * keeps only these references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemWanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bandText/textViewBandType, ssidText/textViewSsid and sygnalText/textViewSignal are separate
   * views with distinct ids. Each is looked up on its own, so both views of a pair must exist.
   */
  @NonNull
  public final TextView bandText;

  @NonNull
  public final TextView encryption;

  /**
   * A Guideline is a View that only positions constraints and draws nothing. It is still required
   * like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView secureImageView;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView sygnalText;

  @NonNull
  public final TextView textViewBandType;

  @NonNull
  public final TextView textViewSignal;

  @NonNull
  public final TextView textViewSsid;

  private ItemWanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bandText,
      @NonNull TextView encryption, @NonNull Guideline guideline15, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView imageView2,
      @NonNull ImageView secureImageView, @NonNull TextView ssidText, @NonNull TextView sygnalText,
      @NonNull TextView textViewBandType, @NonNull TextView textViewSignal,
      @NonNull TextView textViewSsid) {
    this.rootView = rootView;
    this.bandText = bandText;
    this.encryption = encryption;
    this.guideline15 = guideline15;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.secureImageView = secureImageView;
    this.ssidText = ssidText;
    this.sygnalText = sygnalText;
    this.textViewBandType = textViewBandType;
    this.textViewSignal = textViewSignal;
    this.textViewSsid = textViewSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for which id gets reported. For example, a layout missing both
      // encryption and ssid_text reports encryption, because its lookup runs first.
      id = R.id.band_text;
      TextView bandText = ViewBindings.findChildViewById(rootView, id);
      if (bandText == null) {
        break missingId;
      }

      id = R.id.encryption;
      TextView encryption = ViewBindings.findChildViewById(rootView, id);
      if (encryption == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.secure_image_view;
      ImageView secureImageView = ViewBindings.findChildViewById(rootView, id);
      if (secureImageView == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.sygnal_text;
      TextView sygnalText = ViewBindings.findChildViewById(rootView, id);
      if (sygnalText == null) {
        break missingId;
      }

      id = R.id.text_view_band_type;
      TextView textViewBandType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandType == null) {
        break missingId;
      }

      id = R.id.text_view_signal;
      TextView textViewSignal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignal == null) {
        break missingId;
      }

      id = R.id.text_view_ssid;
      TextView textViewSsid = ViewBindings.findChildViewById(rootView, id);
      if (textViewSsid == null) {
        break missingId;
      }

      // The root is cast after all twelve lookups. A root of another class fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemWanBinding((ConstraintLayout) rootView, bandText, encryption, guideline15,
          guideline6, guideline7, imageView2, secureImageView, ssidText, sygnalText,
          textViewBandType, textViewSignal, textViewSsid);
    }
    // id still holds the value from the lookup that failed, since every break comes right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
