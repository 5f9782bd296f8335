/*
 * Gives typed access to the views of the item_device_unassigned layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind; bind can also wrap a root
 * inflated elsewhere. bind finds five required views below the root and throws, naming the first
 * one missing, before any instance exists. So every field of a returned binding is set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemDeviceUnassignedBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout checkContainer;

  /**
   * Looked up through the app's R class, while the other four ids come from the
   * zenlavo.com.stcmobile R class.
   */
  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ImageView iconCheck;

  /**
   * Reached only from bind after all five lookups succeeded.
   */
  private ItemDeviceUnassignedBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout checkContainer, @NonNull ConstraintLayout deviceContainer,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceTitle, @NonNull ImageView iconCheck) {
    this.rootView = rootView;
    this.checkContainer = checkContainer;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.iconCheck = iconCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUnassignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUnassignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_device_unassigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUnassignedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path names the view that failed.
    int id;
    missingId: {
      // check_container is checked first, so if it and icon_check are both absent, only
      // check_container is reported.
      id = zenlavo.com.stcmobile.R.id.check_container;
      // Returns null when no view below rootView has this id.
      RelativeLayout checkContainer = ViewBindings.findChildViewById(rootView,
          zenlavo.com.stcmobile.R.id.check_container);
      if (checkContainer == null) {
        break missingId;
      }

      id = R.id.device_container;
      ConstraintLayout deviceContainer = ViewBindings.findChildViewById(rootView, R.id.device_container);
      if (deviceContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.device_icon);
      if (deviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.device_title);
      if (deviceTitle == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.icon_check);
      if (iconCheck == null) {
        break missingId;
      }

      return new ItemDeviceUnassignedBinding((FrameLayout) rootView, checkContainer,
          deviceContainer, deviceIcon, deviceTitle, iconCheck);
    }
    // getResourceName gives the id's full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
