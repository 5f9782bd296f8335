/*
 * Binds the scene create/edit layout, rooted in a RelativeLayout, to typed references for its
 * device list, divider, save button, header text, scene image and image container, name field,
 * type text and welcome text. Both inflate overloads end in bind, which checks nine child ids in a
 * fixed order and returns a holder only when each one is found. The divider and the image
 * container are held as plain View, so callers get no subtype methods on them without a cast.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSceneEditCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  /**
   * Typed as plain View, so the layout may use any view class for this id and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final Button saveSceneButton;

  @NonNull
  public final TextView sceneHeaderCreateOrEditTv;

  @NonNull
  public final ImageView sceneImage;

  /**
   * A plain View like devider; the image shown inside it is bound separately as sceneImage.
   */
  @NonNull
  public final View sceneImageContainer;

  @NonNull
  public final EditText sceneNameEditText;

  @NonNull
  public final TextView sceneTypeText;

  @NonNull
  public final TextView welcomeText;

  private FragmentSceneEditCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull View devider,
      @NonNull Button saveSceneButton, @NonNull TextView sceneHeaderCreateOrEditTv,
      @NonNull ImageView sceneImage, @NonNull View sceneImageContainer,
      @NonNull EditText sceneNameEditText, @NonNull TextView sceneTypeText,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.devider = devider;
    this.saveSceneButton = saveSceneButton;
    this.sceneHeaderCreateOrEditTv = sceneHeaderCreateOrEditTv;
    this.sceneImage = sceneImage;
    this.sceneImageContainer = sceneImageContainer;
    this.sceneNameEditText = sceneNameEditText;
    this.sceneTypeText = sceneTypeText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEditCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEditCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root for bind. The addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_scene_edit_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEditCreateBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nine lookups. A break therefore leaves id at the first
    // view, in this order, that was not found; a missing save button, for example, leaves
    // R.id.save_scene_button.
    int id;
    missingId: {
      // The room-devices sheet binding uses the same R.id entry. The lookup searches only this
      // root's descendants, so each layout is searched on its own.
      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.save_scene_button;
      Button saveSceneButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSceneButton == null) {
        break missingId;
      }

      id = R.id.scene_header_create_or_edit_tv;
      TextView sceneHeaderCreateOrEditTv = ViewBindings.findChildViewById(rootView, id);
      if (sceneHeaderCreateOrEditTv == null) {
        break missingId;
      }

      id = R.id.scene_image;
      ImageView sceneImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneImage == null) {
        break missingId;
      }

      id = R.id.scene_image_container;
      View sceneImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneImageContainer == null) {
        break missingId;
      }

      id = R.id.scene_name_edit_text;
      // The generic lookup is assigned to EditText, so a view with this id that is not an EditText
      // throws ClassCastException here instead of returning null.
      EditText sceneNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameEditText == null) {
        break missingId;
      }

      id = R.id.scene_type_text;
      TextView sceneTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sceneTypeText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (View,
      // TextView), so swapping two would compile yet put the wrong views in the fields.
      return new FragmentSceneEditCreateBinding((RelativeLayout) rootView, devicesRecyclerView,
          devider, saveSceneButton, sceneHeaderCreateOrEditTv, sceneImage, sceneImageContainer,
          sceneNameEditText, sceneTypeText, welcomeText);
    }
    // Turns the id that failed into its resource name so that the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
