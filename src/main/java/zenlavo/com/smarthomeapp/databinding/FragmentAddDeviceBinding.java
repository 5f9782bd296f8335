/*
 * Builds typed references to the seven required views of the fragment_add_device layout under a
 * RelativeLayout root. Both inflate overloads end in bind, and bind is also the entry point for a
 * view tree that is already inflated. bind fetches each child by id in a fixed order and stops at
 * the first one that is absent, raising an error named after that id. When all are found, the
 * private constructor stores them in public final fields. Fragment code reads the text views, the
 * device RecyclerView, the add button and the LinearLayout from there.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from an unchecked cast in bind, so the layout's outer element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDeviceToTypeTv;

  @NonNull
  public final RecyclerView addDevicesRecyclerView;

  @NonNull
  public final TextView allDevicesTextView;

  @NonNull
  public final Button buttonAddDevice;

  @NonNull
  public final TextView noDevicesFoundTv;

  /**
   * Holds a LinearLayout found inside the root, not the root itself. It must be a LinearLayout,
   * because the lookup result is assigned to that type.
   */
  @NonNull
  public final LinearLayout textLinear;

  @NonNull
  public final TextView welcomeDescTv;

  private FragmentAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDeviceToTypeTv, @NonNull RecyclerView addDevicesRecyclerView,
      @NonNull TextView allDevicesTextView, @NonNull Button buttonAddDevice,
      @NonNull TextView noDevicesFoundTv, @NonNull LinearLayout textLinear,
      @NonNull TextView welcomeDescTv) {
    this.rootView = rootView;
    this.addDeviceToTypeTv = addDeviceToTypeTv;
    this.addDevicesRecyclerView = addDevicesRecyclerView;
    this.allDevicesTextView = allDevicesTextView;
    this.buttonAddDevice = buttonAddDevice;
    this.noDevicesFoundTv = noDevicesFoundTv;
    this.textLinear = textLinear;
    this.welcomeDescTv = welcomeDescTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching. The returned root
   * has no container-derived LayoutParams.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. addView runs only when attachToParent is true, which needs
   * a non-null parent; otherwise a NullPointerException follows. Either way, bind runs last, so a
   * layout missing any id fails here.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The fields are filled in declaration order, and id always holds the id currently being
    // looked up. If both button_add_device and welcomeDescTv were missing, only button_add_device
    // would be named, because the block is left at the first null.
    missingId: {
      id = R.id.add_device_to_type_tv;
      TextView addDeviceToTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceToTypeTv == null) {
        break missingId;
      }

      id = R.id.add_devices_recycler_view;
      RecyclerView addDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_devices_text_view;
      TextView allDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesTextView == null) {
        break missingId;
      }

      id = R.id.button_add_device;
      Button buttonAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDevice == null) {
        break missingId;
      }

      // This id is camelCase while most of its neighbours are snake_case. The R.id constant used
      // here must match the name in the layout exactly.
      id = R.id.noDevicesFoundTv;
      TextView noDevicesFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesFoundTv == null) {
        break missingId;
      }

      id = R.id.text_linear;
      LinearLayout textLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLinear == null) {
        break missingId;
      }

      id = R.id.welcomeDescTv;
      TextView welcomeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast of rootView to
      // RelativeLayout is the last point where a wrong layout can fail.
      return new FragmentAddDeviceBinding((RelativeLayout) rootView, addDeviceToTypeTv,
          addDevicesRecyclerView, allDevicesTextView, buttonAddDevice, noDevicesFoundTv, textLinear,
          welcomeDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
