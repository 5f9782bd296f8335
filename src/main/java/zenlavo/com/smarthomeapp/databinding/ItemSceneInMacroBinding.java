/*
 * Binds the item_scene_in_macro layout, whose root is a FrameLayout, to three required children: a
 * picture, a title and a ConstraintLayout value container. inflate builds the tree and forwards it
 * to bind, which resolves the children in declaration order and throws on the first one that is
 * missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSceneInMacroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scenePicture;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final ConstraintLayout valueContainer;

  /**
   * The constructor is private so that only bind, after a successful lookup of every child, can
   * create an instance.
   */
  private ItemSceneInMacroBinding(@NonNull FrameLayout rootView, @NonNull ImageView scenePicture,
      @NonNull TextView sceneTitle, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.scenePicture = scenePicture;
    this.sceneTitle = sceneTitle;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneInMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneInMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params; the optional attach is done with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_in_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneInMacroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Every id in this binding is read from zenlavo.com.stcmobile.R rather than this package's
      // R, so matching depends on the integers in that class.
      id = zenlavo.com.stcmobile.R.id.scene_picture;
      ImageView scenePicture = ViewBindings.findChildViewById(rootView, id);
      if (scenePicture == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.scene_title;
      TextView sceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemSceneInMacroBinding((FrameLayout) rootView, scenePicture, sceneTitle,
          valueContainer);
    }
    // If scene_title were absent, id would still hold scene_title and the message would carry its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
