/*
 * Binds the item_scene_in_schedule layout. The field set, the id sources and the lookup order are
 * the same as ItemSceneInAutomationBinding: a title, a type icon, a ConstraintLayout value
 * container and a scene icon under a FrameLayout root. inflate produces the tree and bind resolves
 * each child once. bind throws rather than return a binding with a missing view.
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

public final class ItemSceneInScheduleBinding implements ViewBinding {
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
   * The constructor is private, so only bind can build an instance, and only after all four views
   * were found.
   */
  private ItemSceneInScheduleBinding(@NonNull FrameLayout rootView,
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
  public static ItemSceneInScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneInScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent solely for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_scene_in_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneInScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The title, type icon and scene icon ids come from zenlavo.com.stcmobile.R, and only
      // other_scene_value_container uses this app's R.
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

      // The layout root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemSceneInScheduleBinding((FrameLayout) rootView, otherSceneInSceneTitle,
          otherSceneInSceneTypeIcon, otherSceneValueContainer, sceneIcon);
    }
    // Because id is overwritten before each lookup, it holds the first id whose lookup returned
    // null, for example other_scene_value_container if only the two earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
