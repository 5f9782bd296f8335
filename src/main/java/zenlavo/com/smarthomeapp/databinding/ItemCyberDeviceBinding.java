/*
 * Wraps the item_cyber_device layout, exposing a device icon, device title, total-threats text, a
 * threat background view and a guideline. inflate builds the tree and passes it to bind. bind
 * looks up the five children in order and throws with the first missing ID's resource name.
 * getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * Binds R.layout.item_cyber_device; the device icon and title IDs come from
 * zenlavo.com.stcmobile.R rather than the app's R.
 */
public final class ItemCyberDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as a plain View, so the layout may use any view type with the threat_background ID.
   */
  @NonNull
  public final View threatBackground;

  @NonNull
  public final TextView totalThreats;

  /**
   * Private; bind calls this only after all five lookups return non-null views.
   */
  private ItemCyberDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceTitle,
      @NonNull Guideline guideline3, @NonNull View threatBackground,
      @NonNull TextView totalThreats) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.guideline3 = guideline3;
    this.threatBackground = threatBackground;
    this.totalThreats = totalThreats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyberDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyberDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_cyber_device, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyberDeviceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // device_icon and device_title exist but guideline3 does not, the message names guideline3.
    missingId: {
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

      // From here on, the IDs come from the app's R class again.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.threat_background;
      View threatBackground = ViewBindings.findChildViewById(rootView, id);
      if (threatBackground == null) {
        break missingId;
      }

      id = R.id.total_threats;
      TextView totalThreats = ViewBindings.findChildViewById(rootView, id);
      if (totalThreats == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root for item_cyber_device.
      return new ItemCyberDeviceBinding((ConstraintLayout) rootView, deviceIcon, deviceTitle,
          guideline3, threatBackground, totalThreats);
    }
    // getResourceName resolves the failing ID to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
