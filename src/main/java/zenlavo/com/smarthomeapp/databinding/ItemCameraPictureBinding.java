/*
 * Binds the item_camera_picture layout, whose CardView root contains an image view and an
 * AppCompat text view. Inflation feeds bind, which resolves the two children by ID and throws with
 * the resource name of the first one not found. The root is returned by getRoot and is also
 * published as container.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemCameraPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, not a nested card; bind assigns it straight from rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView snapshotIv;

  @NonNull
  public final AppCompatTextView tvConnectionStatus;

  private ItemCameraPictureBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView snapshotIv, @NonNull AppCompatTextView tvConnectionStatus) {
    this.rootView = rootView;
    this.container = container;
    this.snapshotIv = snapshotIv;
    this.tvConnectionStatus = tvConnectionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraPictureBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException ahead of the missing-ID check.
    CardView container = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.snapshot_iv;
      ImageView snapshotIv = ViewBindings.findChildViewById(rootView, id);
      if (snapshotIv == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      AppCompatTextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      return new ItemCameraPictureBinding((CardView) rootView, container, snapshotIv,
          tvConnectionStatus);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a
    // package:id/name string, e.g. one ending in id/tv_connection_status when only snapshot_iv was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
