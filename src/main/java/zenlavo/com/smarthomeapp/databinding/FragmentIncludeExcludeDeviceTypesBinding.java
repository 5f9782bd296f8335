/*
 * Holds typed references to the views of the fragment_include_exclude_device_types layout, whose
 * root is a ConstraintLayout with two TextViews and six Buttons pulled out by id. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks each id up
 * in a fixed order and calls the private constructor only after all eight are found. The first
 * absent id ends bind with a NullPointerException, so any binding a caller holds has every field
 * set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentIncludeExcludeDeviceTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraDeviceButton;

  @NonNull
  public final Button cloudDeviceButton;

  @NonNull
  public final TextView includeExcludeHeader;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Button wifiDeviceButton;

  @NonNull
  public final Button zigbeeDeviceButton;

  @NonNull
  public final Button zwaveDeviceButton;

  @NonNull
  public final Button zwaveSmartInclude;

  /**
   * Private, so bind is the one way to create an instance, and bind reaches this call only with
   * eight non-null views.
   */
  private FragmentIncludeExcludeDeviceTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraDeviceButton, @NonNull Button cloudDeviceButton,
      @NonNull TextView includeExcludeHeader, @NonNull TextView instructionText,
      @NonNull Button wifiDeviceButton, @NonNull Button zigbeeDeviceButton,
      @NonNull Button zwaveDeviceButton, @NonNull Button zwaveSmartInclude) {
    this.rootView = rootView;
    this.cameraDeviceButton = cameraDeviceButton;
    this.cloudDeviceButton = cloudDeviceButton;
    this.includeExcludeHeader = includeExcludeHeader;
    this.instructionText = instructionText;
    this.wifiDeviceButton = wifiDeviceButton;
    this.zigbeeDeviceButton = zigbeeDeviceButton;
    this.zwaveDeviceButton = zwaveDeviceButton;
    this.zwaveSmartInclude = zwaveSmartInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncludeExcludeDeviceTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, which lets it build layout params
   * matching the parent while leaving the add to the check below. When attachToParent is true,
   * parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentIncludeExcludeDeviceTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_include_exclude_device_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing one of the ids is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups run in the order camera, cloud, header, instruction, wifi, zigbee, zwave, smart
   * include. For example, if the cloud button is absent, id is left holding
   * R.id.cloud_device_button at the break, and that is the name reported even if later ids are
   * missing too.
   */
  @NonNull
  public static FragmentIncludeExcludeDeviceTypesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last tried id names it in the exception.
    int id;
    missingId: {
      id = R.id.camera_device_button;
      Button cameraDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraDeviceButton == null) {
        break missingId;
      }

      id = R.id.cloud_device_button;
      Button cloudDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudDeviceButton == null) {
        break missingId;
      }

      id = R.id.include_exclude_header;
      TextView includeExcludeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludeHeader == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.wifi_device_button;
      Button wifiDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiDeviceButton == null) {
        break missingId;
      }

      id = R.id.zigbee_device_button;
      Button zigbeeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (zigbeeDeviceButton == null) {
        break missingId;
      }

      id = R.id.zwave_device_button;
      Button zwaveDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (zwaveDeviceButton == null) {
        break missingId;
      }

      id = R.id.zwave_smart_include;
      Button zwaveSmartInclude = ViewBindings.findChildViewById(rootView, id);
      if (zwaveSmartInclude == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentIncludeExcludeDeviceTypesBinding((ConstraintLayout) rootView,
          cameraDeviceButton, cloudDeviceButton, includeExcludeHeader, instructionText,
          wifiDeviceButton, zigbeeDeviceButton, zwaveDeviceButton, zwaveSmartInclude);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
