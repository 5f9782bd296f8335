/*
 * Holds typed references to the views of the item_block_website layout: an icon, a remove text
 * view and a title text view under a RelativeLayout root. Both inflate methods create the view
 * tree and pass it to bind. bind looks up each required child by ID and builds the holder only
 * when all three are found; otherwise it throws. The root RelativeLayout is exposed twice, through
 * getRoot and through the rlDeviceContainer field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemBlockWebsiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBlockWebIcon;

  @NonNull
  public final TextView itemBlockWebRemove;

  @NonNull
  public final TextView itemBlockWebTitle;

  @NonNull
  public final RelativeLayout rlDeviceContainer;

  private ItemBlockWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBlockWebIcon, @NonNull TextView itemBlockWebRemove,
      @NonNull TextView itemBlockWebTitle, @NonNull RelativeLayout rlDeviceContainer) {
    this.rootView = rootView;
    this.itemBlockWebIcon = itemBlockWebIcon;
    this.itemBlockWebRemove = itemBlockWebRemove;
    this.itemBlockWebTitle = itemBlockWebTitle;
    this.rlDeviceContainer = rlDeviceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so attachment happens below only when asked for. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_block_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the icon and remove views exist but the title does not, id ends
    // as R.id.item_block_web_title.
    missingId: {
      id = R.id.item_block_web_icon;
      ImageView itemBlockWebIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockWebIcon == null) {
        break missingId;
      }

      id = R.id.item_block_web_remove;
      TextView itemBlockWebRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockWebRemove == null) {
        break missingId;
      }

      id = R.id.item_block_web_title;
      TextView itemBlockWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockWebTitle == null) {
        break missingId;
      }

      // The root itself doubles as rlDeviceContainer rather than being a looked-up child. A root
      // that is not a RelativeLayout throws ClassCastException here, after all three lookups have
      // succeeded.
      RelativeLayout rlDeviceContainer = (RelativeLayout) rootView;

      return new ItemBlockWebsiteBinding((RelativeLayout) rootView, itemBlockWebIcon,
          itemBlockWebRemove, itemBlockWebTitle, rlDeviceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
