/*
 * Wraps the item_scene_in_automation layout in a binding whose root is a FrameLayout. The binding
 * holds four required children: a title, two images and a ConstraintLayout container. inflate
 * creates the tree and passes it to bind, which resolves each child once and throws if any is
 * absent. Once construction succeeds, every public field refers to a found view.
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

public final class ItemSceneInAutomationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView otherSceneInSceneTitle;

  @NonNull
  public final ImageView otherSceneInSceneTypeIcon;

  @NonNull
  public final ConstraintLayout otherSceneValueContainer;

  @NonNull
  public final ImageView sceneIcon;

  /**
   * The constructor is private, so every instance comes from bind after all four lookups returned
   * views.
   */
  private ItemSceneInAutomationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView otherSceneInSceneTitle, @NonNull ImageView otherSceneInSceneTypeIcon,
      @NonNull ConstraintLayout otherSceneValueContainer, @NonNull ImageView sceneIcon) {
    this.rootView = rootView;
    this.otherSceneInSceneTitle = otherSceneInSceneTitle;
    this.otherSceneInSceneTypeIcon = otherSceneInSceneTypeIcon;
    this.otherSceneValueContainer = otherSceneValueContainer;
    this.sceneIcon = sceneIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneInAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneInAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_in_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneInAutomationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Three of the four ids are read from zenlavo.com.stcmobile.R, while
      // other_scene_value_container comes from this app's R. A child matches only if its id equals
      // the integer in whichever class is named.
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

      id = R.id.other_scene_value_container;
      ConstraintLayout otherSceneValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherSceneValueContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.scene_icon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSceneInAutomationBinding((FrameLayout) rootView, otherSceneInSceneTitle,
          otherSceneInSceneTypeIcon, otherSceneValueContainer, sceneIcon);
    }
    // id names the first lookup that returned null, resolved to its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
