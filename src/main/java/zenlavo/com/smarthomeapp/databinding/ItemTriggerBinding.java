/*
 * Holds references to the views of the item_trigger layout: a FrameLayout root with containers for
 * a device, a comparison and a value, plus text and image views. inflate creates the layout from
 * this package's resources and passes its root to bind. bind resolves all ten children by id and
 * throws on the first one it cannot find. The ids come from two different R classes, so the layout
 * must contain views carrying ids from both, all below the same root.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemTriggerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout comparisonContainer;

  @NonNull
  public final TextView comparisonValueTextView;

  @NonNull
  public final ConstraintLayout deviceContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final LinearLayout inTriggerDeviceContainer;

  @NonNull
  public final ImageView undeterminedComparisonDevicePicture;

  @NonNull
  public final ImageView undeterminedDevicePicture;

  @NonNull
  public final ConstraintLayout valueContainer;

  private ItemTriggerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout comparisonContainer, @NonNull TextView comparisonValueTextView,
      @NonNull ConstraintLayout deviceContainer, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle, @NonNull TextView deviceValue,
      @NonNull LinearLayout inTriggerDeviceContainer,
      @NonNull ImageView undeterminedComparisonDevicePicture,
      @NonNull ImageView undeterminedDevicePicture, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.comparisonContainer = comparisonContainer;
    this.comparisonValueTextView = comparisonValueTextView;
    this.deviceContainer = deviceContainer;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.deviceValue = deviceValue;
    this.inTriggerDeviceContainer = inTriggerDeviceContainer;
    this.undeterminedComparisonDevicePicture = undeterminedComparisonDevicePicture;
    this.undeterminedDevicePicture = undeterminedDevicePicture;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container-based layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false here; attaching is done explicitly
    // afterwards. With attachToParent true, a null parent makes addView fail with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTriggerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each found child is kept in a local variable until all ten exist. Nothing is stored if any
      // lookup fails, so a partial binding is never built.
      id = R.id.comparison_container;
      ConstraintLayout comparisonContainer = ViewBindings.findChildViewById(rootView, id);
      if (comparisonContainer == null) {
        break missingId;
      }

      // Ids alternate between this package's R and the zenlavo.com.stcmobile R class. Each one is
      // still searched for only under rootView.
      id = zenlavo.com.stcmobile.R.id.comparison_value_text_view;
      TextView comparisonValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonValueTextView == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the origin of the ids. The reported missing
      // id is therefore the first absent one in this order, whichever R class it belongs to.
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

      id = zenlavo.com.stcmobile.R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      id = R.id.in_trigger_device_container;
      LinearLayout inTriggerDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (inTriggerDeviceContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.undetermined_comparison_device_picture;
      ImageView undeterminedComparisonDevicePicture = ViewBindings.findChildViewById(rootView, id);
      if (undeterminedComparisonDevicePicture == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.undetermined_device_picture;
      ImageView undeterminedDevicePicture = ViewBindings.findChildViewById(rootView, id);
      if (undeterminedDevicePicture == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // FrameLayout still passes all the lookups and fails with ClassCastException at this point.
      return new ItemTriggerBinding((FrameLayout) rootView, comparisonContainer,
          comparisonValueTextView, deviceContainer, deviceIcon, deviceTitle, deviceValue,
          inTriggerDeviceContainer, undeterminedComparisonDevicePicture, undeterminedDevicePicture,
          valueContainer);
    }
    // getResourceName resolves the id through the root's Resources. An id from the
    // zenlavo.com.stcmobile R class is named only if those Resources know it; otherwise this call
    // itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
