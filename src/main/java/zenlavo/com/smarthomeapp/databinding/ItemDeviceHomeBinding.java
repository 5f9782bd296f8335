/*
 * Ties the item_device_home layout, a ConstraintLayout tile with four divider views, an icon, a
 * name text and a status image, to final fields. The inflate overloads inflate the layout and
 * forward its root to bind, which checks each child by id and either builds the binding or throws.
 * The container field is never looked up: bind reuses the root view for it, so the same object is
 * reachable through both itemHomeDeviceContainer and getRoot.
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

public final class ItemDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so the divider elements in the layout may be of any view
   * class.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerTop;

  /**
   * This is the same instance as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout itemHomeDeviceContainer;

  @NonNull
  public final ImageView itemHomeDeviceIconIv;

  @NonNull
  public final TextView itemHomeDeviceNameTv;

  @NonNull
  public final ImageView vStatus;

  private ItemDeviceHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
      @NonNull View dividerLeft, @NonNull View dividerRight, @NonNull View dividerTop,
      @NonNull ConstraintLayout itemHomeDeviceContainer, @NonNull ImageView itemHomeDeviceIconIv,
      @NonNull TextView itemHomeDeviceNameTv, @NonNull ImageView vStatus) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerTop = dividerTop;
    this.itemHomeDeviceContainer = itemHomeDeviceContainer;
    this.itemHomeDeviceIconIv = itemHomeDeviceIconIv;
    this.itemHomeDeviceNameTv = itemHomeDeviceNameTv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself is the container. This
      // line needs the root element to be a ConstraintLayout, or it throws ClassCastException.
      ConstraintLayout itemHomeDeviceContainer = (ConstraintLayout) rootView;

      id = R.id.item_home_device_icon_iv;
      ImageView itemHomeDeviceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDeviceIconIv == null) {
        break missingId;
      }

      id = R.id.item_home_device_name_tv;
      TextView itemHomeDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.vStatus;
      ImageView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ItemDeviceHomeBinding((ConstraintLayout) rootView, dividerBottom, dividerLeft,
          dividerRight, dividerTop, itemHomeDeviceContainer, itemHomeDeviceIconIv,
          itemHomeDeviceNameTv, vStatus);
    }
    // Example: if all four dividers and the icon are found but item_home_device_name_tv is not, id
    // holds that id when the block breaks and vStatus is never searched. The message carries the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
