/*
 * Gives typed access to the views of the item_device_supervision layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which finds the icon,
 * title and status views below the root and throws naming the first one missing.
 * itemDcSupervisionContainer is not looked up: it is the root itself, so it and getRoot return the
 * same object.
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

public final class ItemDeviceSupervisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemDcSupervisionContainer;

  @NonNull
  public final ImageView itemPcSupervisionIconIv;

  @NonNull
  public final TextView itemPcSupervisionTitleIv;

  @NonNull
  public final ImageView vStatus;

  /**
   * Called only from bind after the three lookups succeeded.
   */
  private ItemDeviceSupervisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDcSupervisionContainer,
      @NonNull ImageView itemPcSupervisionIconIv, @NonNull TextView itemPcSupervisionTitleIv,
      @NonNull ImageView vStatus) {
    this.rootView = rootView;
    this.itemDcSupervisionContainer = itemDcSupervisionContainer;
    this.itemPcSupervisionIconIv = itemPcSupervisionIconIv;
    this.itemPcSupervisionTitleIv = itemPcSupervisionTitleIv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSupervisionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the view that failed.
    int id;
    missingId: {
      // The root layout itself serves as the supervision container
      ConstraintLayout itemDcSupervisionContainer = (ConstraintLayout) rootView;

      // Checked in order icon, title, status; the first miss is the one reported.
      id = R.id.item_pc_supervision_icon_iv;
      ImageView itemPcSupervisionIconIv = ViewBindings.findChildViewById(rootView,
          R.id.item_pc_supervision_icon_iv);
      if (itemPcSupervisionIconIv == null) {
        break missingId;
      }

      id = R.id.item_pc_supervision_title_iv;
      TextView itemPcSupervisionTitleIv = ViewBindings.findChildViewById(rootView,
          R.id.item_pc_supervision_title_iv);
      if (itemPcSupervisionTitleIv == null) {
        break missingId;
      }

      id = R.id.vStatus;
      ImageView vStatus = ViewBindings.findChildViewById(rootView, R.id.vStatus);
      if (vStatus == null) {
        break missingId;
      }

      // Both container and root come from casting the same rootView, so they hold one object.
      return new ItemDeviceSupervisionBinding((ConstraintLayout) rootView,
          itemDcSupervisionContainer, itemPcSupervisionIconIv, itemPcSupervisionTitleIv, vStatus);
    }
    // getResourceName yields the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
