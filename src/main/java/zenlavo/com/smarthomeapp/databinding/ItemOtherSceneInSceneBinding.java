/*
 * Binds the other-scene item layout: a root FrameLayout holding a title, a type icon and a value
 * container. inflate creates the tree and defers to bind. bind resolves the three children in
 * order and fails on the first that is absent. The ids come from two resource classes, so bind
 * only succeeds on a layout whose ids match both.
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

public final class ItemOtherSceneInSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView otherSceneInSceneTitle;

  @NonNull
  public final ImageView otherSceneInSceneTypeIcon;

  @NonNull
  public final ConstraintLayout otherSceneValueContainer;

  private ItemOtherSceneInSceneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView otherSceneInSceneTitle, @NonNull ImageView otherSceneInSceneTypeIcon,
      @NonNull ConstraintLayout otherSceneValueContainer) {
    this.rootView = rootView;
    this.otherSceneInSceneTitle = otherSceneInSceneTitle;
    this.otherSceneInSceneTypeIcon = otherSceneInSceneTypeIcon;
    this.otherSceneValueContainer = otherSceneValueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSceneInSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSceneInSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added
    // explicitly afterwards, and without it the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.item_other_scene_in_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSceneInSceneBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String below share the name missingId, which Java allows because labels
    // live in their own namespace; breaking out skips the return and falls through to the error.
    missingId: {
      // The title and icon ids come from zenlavo.com.stcmobile.R, not this package's R; the layout
      // must use those ids or the lookup fails.
      id = zenlavo.com.stcmobile.R.id.other_scene_in_scene_title;
      TextView otherSceneInSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSceneInSceneTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.other_scene_in_scene_type_icon;
      ImageView otherSceneInSceneTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherSceneInSceneTypeIcon == null) {
        break missingId;
      }

      // Unlike the two ids above, this one comes from the app's own R, so the layout needs ids
      // from both resource sets.
      id = R.id.other_scene_value_container;
      ConstraintLayout otherSceneValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherSceneValueContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ItemOtherSceneInSceneBinding((FrameLayout) rootView, otherSceneInSceneTitle,
          otherSceneInSceneTypeIcon, otherSceneValueContainer);
    }
    // getResourceName gives a name of the form package:id/entry; if only the container is absent,
    // the message ends in id/other_scene_value_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
