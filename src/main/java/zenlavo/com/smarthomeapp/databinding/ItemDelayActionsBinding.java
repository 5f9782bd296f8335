/*
 * Maps the item_delay_actions layout, a FrameLayout with a title text and a drag handle image,
 * onto final fields. The inflate overloads create the tree and pass it to bind, which resolves
 * both children by id and throws if either is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemDelayActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView delayInSceneTitle;

  @NonNull
  public final ImageView dragAndDropHandleIv;

  private ItemDelayActionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delayInSceneTitle, @NonNull ImageView dragAndDropHandleIv) {
    this.rootView = rootView;
    this.delayInSceneTitle = delayInSceneTitle;
    this.dragAndDropHandleIv = dragAndDropHandleIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelayActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelayActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params, while the addView
    // below, not the inflater, decides whether the row joins the parent.
    View root = inflater.inflate(R.layout.item_delay_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelayActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from the zenlavo.com.stcmobile R class, not the one imported here, so both
      // resource sets must define it.
      id = zenlavo.com.stcmobile.R.id.delay_in_scene_title;
      TextView delayInSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (delayInSceneTitle == null) {
        break missingId;
      }

      id = R.id.dragAndDropHandleIv;
      ImageView dragAndDropHandleIv = ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropHandleIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, and getRoot
      // relies on that type.
      return new ItemDelayActionsBinding((FrameLayout) rootView, delayInSceneTitle,
          dragAndDropHandleIv);
    }
    // This line is reached only through a break, with id set to the first view that was not found,
    // and getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
