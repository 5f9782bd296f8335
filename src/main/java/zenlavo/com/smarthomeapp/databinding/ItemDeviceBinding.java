/*
 * Exposes the item_device layout, a FrameLayout root around a card with icons, a title, a value
 * text and a lost-device image, as eight final fields. Callers either use one of the two inflate
 * methods, both of which end in bind, or call bind directly on a view they already hold. bind
 * resolves the seven child views in a fixed order and stops at the first one missing. A broken
 * layout is therefore reported by a single resource name instead of leaving a field null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceStatusIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final ImageView lostDeviceImage;

  @NonNull
  public final ConstraintLayout valueContainer;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every view for null.
   */
  private ItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull CardView deviceContainer,
      @NonNull ImageView deviceIcon, @NonNull ImageView deviceStatusIcon,
      @NonNull TextView deviceTitle, @NonNull TextView deviceValue,
      @NonNull ImageView lostDeviceImage, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceStatusIcon = deviceStatusIcon;
    this.deviceTitle = deviceTitle;
    this.deviceValue = deviceValue;
    this.lostDeviceImage = lostDeviceImage;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as passing a null parent and false, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root and not the parent.
    // Attaching happens through addView only when asked.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Uses the local R class, while the remaining ids come from zenlavo.com.stcmobile.R, so a
      // rename must cover both.
      id = R.id.device_container;
      CardView deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_status_icon;
      ImageView deviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.lost_device_image;
      ImageView lostDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (lostDeviceImage == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new ItemDeviceBinding((FrameLayout) rootView, deviceContainer, deviceIcon,
          deviceStatusIcon, deviceTitle, deviceValue, lostDeviceImage, valueContainer);
    }
    // Example: if device_container, device_icon and device_status_icon are found but device_title
    // is not, id still holds device_title, so the exception names it and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
