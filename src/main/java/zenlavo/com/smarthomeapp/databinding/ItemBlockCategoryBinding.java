/*
 * Binds the RelativeLayout layout item_block_category and exposes two text views, one held as
 * itemBlockCategoryRemove and one as itemBlockCategoryTitle, plus rlDeviceContainer. bind looks up
 * the two text views as children and throws, naming the first missing id. rlDeviceContainer gets
 * no lookup: it is the root itself, so it and getRoot return the same object.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemBlockCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBlockCategoryRemove;

  @NonNull
  public final TextView itemBlockCategoryTitle;

  @NonNull
  public final RelativeLayout rlDeviceContainer;

  private ItemBlockCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBlockCategoryRemove, @NonNull TextView itemBlockCategoryTitle,
      @NonNull RelativeLayout rlDeviceContainer) {
    this.rootView = rootView;
    this.itemBlockCategoryRemove = itemBlockCategoryRemove;
    this.itemBlockCategoryTitle = itemBlockCategoryTitle;
    this.rlDeviceContainer = rlDeviceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added to parent below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_block_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_block_category_remove;
      TextView itemBlockCategoryRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockCategoryRemove == null) {
        break missingId;
      }

      // Reached only after the remove view was found; if the title is missing, id holds
      // item_block_category_title and that name is reported.
      id = R.id.item_block_category_title;
      TextView itemBlockCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockCategoryTitle == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below the root and would not
      // return the root itself.
      RelativeLayout rlDeviceContainer = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if the root is not a RelativeLayout.
      return new ItemBlockCategoryBinding((RelativeLayout) rootView, itemBlockCategoryRemove,
          itemBlockCategoryTitle, rlDeviceContainer);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
