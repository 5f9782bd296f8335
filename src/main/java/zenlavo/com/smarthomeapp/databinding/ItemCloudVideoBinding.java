/*
 * Wraps the views of the item_cloud_video layout in typed final fields. Callers reach the card,
 * cover image, download and share icons, the car, person and pet detection icons, and the
 * duration, time and title texts without repeated lookups. Both inflate overloads create the view
 * tree and hand it to bind, which resolves every child by ID and fails with the name of the first
 * one absent. bind is public, so it can also wrap a view tree that already exists. getRoot returns
 * the ConstraintLayout that bind received.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemCloudVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView ivCarDetected;

  @NonNull
  public final ImageView ivPersonDetected;

  @NonNull
  public final ImageView ivPetDetected;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView title;

  private ItemCloudVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView download, @NonNull ImageView imageViewCover,
      @NonNull ImageView ivCarDetected, @NonNull ImageView ivPersonDetected,
      @NonNull ImageView ivPetDetected, @NonNull ImageView share,
      @NonNull TextView textViewDuration, @NonNull TextView textViewTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.download = download;
    this.imageViewCover = imageViewCover;
    this.ivCarDetected = ivCarDetected;
    this.ivPersonDetected = ivPersonDetected;
    this.ivPetDetected = ivPetDetected;
    this.share = share;
    this.textViewDuration = textViewDuration;
    this.textViewTime = textViewTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container, and the new view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot is
    // false so that the call returns the layout's own root, which bind needs, instead of the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cloud_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here. The view is added before bind runs, so
      // a later bind failure leaves it already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudVideoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // Each step stores the ID in id before the lookup, so on a break id still names the view that
    // was not found. For example, if card_view is found but download is not, the block exits with
    // id equal to R.id.download, and the eight later views are never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.iv_car_detected;
      ImageView ivCarDetected = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDetected == null) {
        break missingId;
      }

      id = R.id.iv_person_detected;
      ImageView ivPersonDetected = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetected == null) {
        break missingId;
      }

      id = R.id.iv_pet_detected;
      ImageView ivPetDetected = ViewBindings.findChildViewById(rootView, id);
      if (ivPetDetected == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_view_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // This ID comes from androidx.loader's R class, not the app's R, so the lookup matches
      // whatever view in this layout carries that ID.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCloudVideoBinding((ConstraintLayout) rootView, cardView, download,
          imageViewCover, ivCarDetected, ivPersonDetected, ivPetDetected, share, textViewDuration,
          textViewTime, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the exception message reads as a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
