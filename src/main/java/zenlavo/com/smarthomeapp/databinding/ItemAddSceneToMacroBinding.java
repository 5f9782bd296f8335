/*
 * Binds the card layout item_add_scene_to_macro and exposes a check container, a scene icon, a
 * check icon and a scene title. Both inflate overloads delegate to bind, which looks the children
 * up in a fixed order and throws at the first missing one. A binding is built only after all four
 * lookups succeed, so its fields hold non-null views. The root must be a CardView, because bind
 * casts it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddSceneToMacroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout checkSceneContainer;

  @NonNull
  public final ImageView sceneIcon;

  @NonNull
  public final ImageView sceneIconCheck;

  @NonNull
  public final TextView sceneTitle;

  private ItemAddSceneToMacroBinding(@NonNull CardView rootView,
      @NonNull FrameLayout checkSceneContainer, @NonNull ImageView sceneIcon,
      @NonNull ImageView sceneIconCheck, @NonNull TextView sceneTitle) {
    this.rootView = rootView;
    this.checkSceneContainer = checkSceneContainer;
    this.sceneIcon = sceneIcon;
    this.sceneIconCheck = sceneIconCheck;
    this.sceneTitle = sceneTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSceneToMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSceneToMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_scene_to_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSceneToMacroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are taken from zenlavo.com.stcmobile.R while the layout id comes from the imported R.
      id = zenlavo.com.stcmobile.R.id.check_scene_container;
      // The search covers the descendants of the root's children, not the root itself, so this
      // container must be nested inside the card.
      FrameLayout checkSceneContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkSceneContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.scene_icon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      // The order of lookups sets which id is reported: if both check icon and title are missing,
      // only scene_icon_check is named, because the block exits there.
      id = zenlavo.com.stcmobile.R.id.scene_icon_check;
      ImageView sceneIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconCheck == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.scene_title;
      TextView sceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitle == null) {
        break missingId;
      }

      // Cast to CardView; a root of another type throws ClassCastException.
      return new ItemAddSceneToMacroBinding((CardView) rootView, checkSceneContainer, sceneIcon,
          sceneIconCheck, sceneTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
