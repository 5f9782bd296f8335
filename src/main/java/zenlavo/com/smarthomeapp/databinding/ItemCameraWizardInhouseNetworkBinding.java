/*
 * Binds the item_camera_wizard_inhouse_network layout: a ConstraintLayout root with an arrow
 * image, a home icon image and a title text view. The inflate overloads create the tree and call
 * bind, which returns a holder only when all three IDs are found under the root. The fields are
 * final and set once in the private constructor, so a binding always points at the one tree it was
 * built from.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemCameraWizardInhouseNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemCameraWizardInhouseNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHomeIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHomeIcon = ivHomeIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraWizardInhouseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraWizardInhouseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by the inflater.
    // That way bind receives the layout root rather than parent, and attachment is done below only
    // on request. parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera_wizard_inhouse_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraWizardInhouseNetworkBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order arrow, home icon, title. The first null ends the block with id
    // still holding that view's ID, so only one absent view is reported per call even if several
    // are absent.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // after the lookups pass.
      return new ItemCameraWizardInhouseNetworkBinding((ConstraintLayout) rootView, ivArrow,
          ivHomeIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
