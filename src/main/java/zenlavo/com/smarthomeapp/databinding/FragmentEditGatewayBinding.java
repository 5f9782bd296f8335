/*
 * Holds typed references to every view of the edit-gateway layout, so a screen can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves twelve required child views by id in a fixed order, then passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Every field is final and set once;
 * the instance keeps no other state. A layout lacking any of the ids makes bind throw a
 * NullPointerException that names the first id not found.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentEditGatewayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoLoginContainer;

  @NonNull
  public final AppCompatCheckBox autologinCheckBox;

  @NonNull
  public final LinearLayout containerRequisites;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView editGatewayHeader;

  @NonNull
  public final EditText gatewayNameEditText;

  @NonNull
  public final ScrollView gatewayScrollContainer;

  @NonNull
  public final TextView gatewayUid;

  @NonNull
  public final TextView homeNameTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button saveChangesButton;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private FragmentEditGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoLoginContainer, @NonNull AppCompatCheckBox autologinCheckBox,
      @NonNull LinearLayout containerRequisites, @NonNull Button deleteButton,
      @NonNull TextView editGatewayHeader, @NonNull EditText gatewayNameEditText,
      @NonNull ScrollView gatewayScrollContainer, @NonNull TextView gatewayUid,
      @NonNull TextView homeNameTv, @NonNull ImageView imageView, @NonNull Button saveChangesButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.autoLoginContainer = autoLoginContainer;
    this.autologinCheckBox = autologinCheckBox;
    this.containerRequisites = containerRequisites;
    this.deleteButton = deleteButton;
    this.editGatewayHeader = editGatewayHeader;
    this.gatewayNameEditText = gatewayNameEditText;
    this.gatewayScrollContainer = gatewayScrollContainer;
    this.gatewayUid = gatewayUid;
    this.homeNameTv = homeNameTv;
    this.imageView = imageView;
    this.saveChangesButton = saveChangesButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so
    // false is passed here. The parent is still used to build the root's layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_edit_gateway, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGatewayBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the one that failed.
    // For example, if gateway_name_edit_text is absent, the five views before it are found, id
    // equals R.id.gateway_name_edit_text, and the ids after it are never checked.
    missingId: {
      id = R.id.auto_login_container;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      LinearLayout autoLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginContainer == null) {
        break missingId;
      }

      id = R.id.autologin_check_box;
      AppCompatCheckBox autologinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autologinCheckBox == null) {
        break missingId;
      }

      id = R.id.container_requisites;
      LinearLayout containerRequisites = ViewBindings.findChildViewById(rootView, id);
      if (containerRequisites == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_gateway_header;
      TextView editGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (editGatewayHeader == null) {
        break missingId;
      }

      id = R.id.gateway_name_edit_text;
      EditText gatewayNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameEditText == null) {
        break missingId;
      }

      id = R.id.gateway_scroll_container;
      ScrollView gatewayScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (gatewayScrollContainer == null) {
        break missingId;
      }

      id = R.id.gateway_uid;
      TextView gatewayUid = ViewBindings.findChildViewById(rootView, id);
      if (gatewayUid == null) {
        break missingId;
      }

      id = R.id.home_name_tv;
      TextView homeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new FragmentEditGatewayBinding((ConstraintLayout) rootView, autoLoginContainer,
          autologinCheckBox, containerRequisites, deleteButton, editGatewayHeader,
          gatewayNameEditText, gatewayScrollContainer, gatewayUid, homeNameTv, imageView,
          saveChangesButton, view);
    }
    // getResourceName returns the full package:type/name form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
