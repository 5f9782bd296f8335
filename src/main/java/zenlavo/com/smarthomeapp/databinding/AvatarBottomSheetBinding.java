/*
 * Binds the avatar_bottom_sheet layout. inflate builds the tree, and bind resolves two
 * LinearLayout items, camera first and then storage. It returns a holder only when both exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class AvatarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraItem;

  @NonNull
  public final LinearLayout storageItem;

  private AvatarBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraItem, @NonNull LinearLayout storageItem) {
    this.rootView = rootView;
    this.cameraItem = cameraItem;
    this.storageItem = storageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The add happens below when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Both ids come from the zenlavo.com.stcmobile R class, unlike the layout resource, which
      // comes from this package's R.
      id = zenlavo.com.stcmobile.R.id.camera_item;
      LinearLayout cameraItem = ViewBindings.findChildViewById(rootView, id);
      if (cameraItem == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.storage_item;
      // This lookup runs only after camera_item was found. If storage_item is missing, id now
      // holds its value and the error names it.
      LinearLayout storageItem = ViewBindings.findChildViewById(rootView, id);
      if (storageItem == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new AvatarBottomSheetBinding((LinearLayout) rootView, cameraItem, storageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
