/*
 * Binds the card layout item_add_device and exposes a check container, a device icon, a device
 * title and a check icon as typed fields. inflate builds the view tree and passes it to bind,
 * which looks up each child in a fixed order and stops at the first one that is missing. An
 * instance is built only after all four lookups return a view, so callers can use the fields
 * without null checks.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout checkContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ImageView iconCheck;

  private ItemAddDeviceBinding(@NonNull CardView rootView, @NonNull FrameLayout checkContainer,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceTitle, @NonNull ImageView iconCheck) {
    this.rootView = rootView;
    this.checkContainer = checkContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.iconCheck = iconCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from the zenlavo.com.stcmobile R class, not from the R imported for the
      // layout.
      id = zenlavo.com.stcmobile.R.id.check_container;
      // findChildViewById searches the children of rootView, so the root's own id is never
      // matched; the view must sit below the root.
      FrameLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a CardView.
      return new ItemAddDeviceBinding((CardView) rootView, checkContainer, deviceIcon, deviceTitle,
          iconCheck);
    }
    // If, say, device_title is absent, the first two lookups pass, id holds device_title's value,
    // and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
