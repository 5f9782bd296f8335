/*
 * Binds the layout item_add_more_device_to_scene, exposing only its FrameLayout root. No child
 * views are looked up, so bind checks the view for null and casts it.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddMoreDeviceToSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAddMoreDeviceToSceneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMoreDeviceToSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMoreDeviceToSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when attachToParent is true, the view is added to
    // parent in the next step, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_more_device_to_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMoreDeviceToSceneBinding bind(@NonNull View rootView) {
    // Run-time null check despite the annotation; the exception message is the parameter name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a FrameLayout.
    return new ItemAddMoreDeviceToSceneBinding((FrameLayout) rootView);
  }
}
