/*
 * Holds typed references to the views of the one-click scene item layout so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * image and name views under that root and returns a new instance, and it can also be called on a
 * root that is already inflated. Each reference is set once in the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemOneClickSceneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View sceneImage;

  @NonNull
  public final TextView sceneNameTextView;

  private ItemOneClickSceneBinding(@NonNull CardView rootView, @NonNull View sceneImage,
      @NonNull TextView sceneNameTextView) {
    this.rootView = rootView;
    this.sceneImage = sceneImage;
    this.sceneNameTextView = sceneNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneClickSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneClickSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the inflater build layout params for the
    // root from that parent; attaching is done by addView below, so the returned binding always
    // wraps this root.
    View root = inflater.inflate(R.layout.item_one_click_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneClickSceneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the first missing view's id; if
    // scene_image is absent, scene_name_text_view is never searched.
    missingId: {
      id = R.id.scene_image;
      View sceneImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneImage == null) {
        break missingId;
      }

      id = R.id.scene_name_text_view;
      TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTextView == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException even when both
      // children were found.
      return new ItemOneClickSceneBinding((CardView) rootView, sceneImage, sceneNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
