/*
 * Binds the PC device item layout, whose RelativeLayout root also serves as the device container.
 * inflate creates the tree and calls bind. bind takes the root as the container without any
 * lookup, then finds the colour, icon, name and status views in that order. The first child that
 * is absent stops the search and raises an error naming its id.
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

public final class ItemPcDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout deviceRlContainer;

  @NonNull
  public final TextView itemPcDeviceColorTv;

  @NonNull
  public final ImageView itemPcDeviceIconIv;

  @NonNull
  public final TextView itemPcDeviceNameTv;

  @NonNull
  public final TextView itemPcDeviceStatusTv;

  private ItemPcDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deviceRlContainer, @NonNull TextView itemPcDeviceColorTv,
      @NonNull ImageView itemPcDeviceIconIv, @NonNull TextView itemPcDeviceNameTv,
      @NonNull TextView itemPcDeviceStatusTv) {
    this.rootView = rootView;
    this.deviceRlContainer = deviceRlContainer;
    this.itemPcDeviceColorTv = itemPcDeviceColorTv;
    this.itemPcDeviceIconIv = itemPcDeviceIconIv;
    this.itemPcDeviceNameTv = itemPcDeviceNameTv;
    this.itemPcDeviceStatusTv = itemPcDeviceStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pc_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so it needs no lookup and can never be reported missing; a root
      // that is not a RelativeLayout fails this cast before any child is searched.
      RelativeLayout deviceRlContainer = (RelativeLayout) rootView;

      // The order of the lookups sets which id is reported: if both the colour and status views
      // are absent, only item_pc_device_color_tv appears in the message.
      id = R.id.item_pc_device_color_tv;
      TextView itemPcDeviceColorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPcDeviceColorTv == null) {
        break missingId;
      }

      id = R.id.item_pc_device_icon_iv;
      ImageView itemPcDeviceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPcDeviceIconIv == null) {
        break missingId;
      }

      id = R.id.item_pc_device_name_tv;
      TextView itemPcDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPcDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.item_pc_device_status_tv;
      TextView itemPcDeviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPcDeviceStatusTv == null) {
        break missingId;
      }

      // The root is cast a second time here; the two fields end up referring to the one object.
      return new ItemPcDeviceBinding((RelativeLayout) rootView, deviceRlContainer,
          itemPcDeviceColorTv, itemPcDeviceIconIv, itemPcDeviceNameTv, itemPcDeviceStatusTv);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
