/*
 * Binds the item_setup_device_security layout, a ConstraintLayout with a checkbox, a device icon,
 * a device title and two guidelines. inflate builds the tree and passes its root to bind. bind
 * looks up all five children once, in field order, and throws on the first missing one, so a
 * returned binding always holds every view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSetupDeviceSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox deviceCheckbox;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline18;

  /**
   * The constructor is private; only bind, after every lookup succeeded, calls it.
   */
  private ItemSetupDeviceSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox deviceCheckbox, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle, @NonNull Guideline guideline16, @NonNull Guideline guideline18) {
    this.rootView = rootView;
    this.deviceCheckbox = deviceCheckbox;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.guideline16 = guideline16;
    this.guideline18 = guideline18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetupDeviceSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetupDeviceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the optional attach is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setup_device_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetupDeviceSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The checkbox and the two guidelines use this app's R, but device_icon and device_title are
      // read from zenlavo.com.stcmobile.R, so those children must carry that class's integers.
      id = R.id.device_checkbox;
      AppCompatCheckBox deviceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckbox == null) {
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

      // The guidelines are required like visible views; a layout without them fails to bind.
      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemSetupDeviceSecurityBinding((ConstraintLayout) rootView, deviceCheckbox,
          deviceIcon, deviceTitle, guideline16, guideline18);
    }
    // Example: when the checkbox and icon exist but device_title does not, id still holds
    // device_title here and the message ends with its package:id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
