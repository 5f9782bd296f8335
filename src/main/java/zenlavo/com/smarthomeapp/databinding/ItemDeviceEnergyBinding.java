/*
 * Wraps the item_device_energy layout in typed final fields: a FrameLayout root holding a device
 * icon and title, plus consumption and spent-energy values, each in its own ConstraintLayout.
 * inflate creates the tree from the layout resource and forwards its root to bind. bind looks up
 * seven children by id in field order and builds the binding only when all of them are present.
 * When a lookup returns null, the labeled block is left early and the failing id becomes the
 * message of a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemDeviceEnergyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout consumptionContainer;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView spentEnergyValue;

  @NonNull
  public final ConstraintLayout spentEnergyValueContainer;

  /**
   * The constructor takes every view already resolved, and being private keeps the non-null fields
   * tied to a successful bind.
   */
  private ItemDeviceEnergyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout consumptionContainer, @NonNull TextView consumptionValue,
      @NonNull ConstraintLayout deviceContainer, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle, @NonNull TextView spentEnergyValue,
      @NonNull ConstraintLayout spentEnergyValueContainer) {
    this.rootView = rootView;
    this.consumptionContainer = consumptionContainer;
    this.consumptionValue = consumptionValue;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.spentEnergyValue = spentEnergyValue;
    this.spentEnergyValueContainer = spentEnergyValueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. When attachToParent is
    // true, addView attaches it, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceEnergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids here mix the local R class with zenlavo.com.stcmobile.R, which means both resource
      // sets have to match this layout.
      id = R.id.consumption_container;
      ConstraintLayout consumptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumptionContainer == null) {
        break missingId;
      }

      id = R.id.consumption_value;
      TextView consumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (consumptionValue == null) {
        break missingId;
      }

      id = R.id.device_container;
      ConstraintLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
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

      id = R.id.spent_energy_value;
      TextView spentEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (spentEnergyValue == null) {
        break missingId;
      }

      id = R.id.spent_energy_value_container;
      ConstraintLayout spentEnergyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (spentEnergyValueContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Otherwise
      // ClassCastException is thrown here instead of the missing-view error below.
      return new ItemDeviceEnergyBinding((FrameLayout) rootView, consumptionContainer,
          consumptionValue, deviceContainer, deviceIcon, deviceTitle, spentEnergyValue,
          spentEnergyValueContainer);
    }
    // Example: if consumption_container and consumption_value are found but the device_container
    // lookup returns null, id equals device_container when the block breaks. That name appears in
    // the message, and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
