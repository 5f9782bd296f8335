/*
 * Binds the fragment_rename_cyber_device layout: a MotionLayout root holding a save button, an
 * icon, a title, an edit field and two text views. inflate builds the tree and passes the root to
 * bind. bind resolves each child by id in a fixed order and throws at the first one missing. The
 * private constructor only stores the results. The root is exposed both through getRoot and
 * through the motion field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentRenameCyberDeviceBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView editDeviceTitle;

  @NonNull
  public final EditText editTextDevice;

  @NonNull
  public final TextView macId;

  /**
   * Same instance as rootView: bind fills it by casting the root, not through an id lookup.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final TextView textViewMac;

  /**
   * Private, so every instance comes from bind, after all lookups have succeeded.
   */
  private FragmentRenameCyberDeviceBinding(@NonNull MotionLayout rootView,
      @NonNull Button buttonSave, @NonNull ImageView deviceIcon,
      @NonNull TextView editDeviceTitle, @NonNull EditText editTextDevice,
      @NonNull TextView macId, @NonNull MotionLayout motion, @NonNull TextView textViewMac) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.deviceIcon = deviceIcon;
    this.editDeviceTitle = editDeviceTitle;
    this.editTextDevice = editTextDevice;
    this.macId = macId;
    this.motion = motion;
    this.textViewMac = textViewMac;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameCyberDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Attaching after inflation keeps the
   * returned view the layout's root, which bind expects.
   */
  @NonNull
  public static FragmentRenameCyberDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rename_cyber_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameCyberDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Breaking out of the block leaves id at the failed lookup, so only the first missing view is
    // reported and later ones go unchecked.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than this app's. The icon view in
      // the layout must carry that id value for the lookup to succeed.
      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.edit_device_title;
      TextView editDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_device;
      EditText editTextDevice = ViewBindings.findChildViewById(rootView, id);
      if (editTextDevice == null) {
        break missingId;
      }

      id = R.id.mac_id;
      TextView macId = ViewBindings.findChildViewById(rootView, id);
      if (macId == null) {
        break missingId;
      }

      // The root cast happens after macId is found: a non-MotionLayout root with every earlier
      // child present throws ClassCastException here instead of the missing-view error.
      MotionLayout motion = (MotionLayout) rootView;

      id = R.id.text_view_mac;
      TextView textViewMac = ViewBindings.findChildViewById(rootView, id);
      if (textViewMac == null) {
        break missingId;
      }

      return new FragmentRenameCyberDeviceBinding((MotionLayout) rootView, buttonSave, deviceIcon,
          editDeviceTitle, editTextDevice, macId, motion, textViewMac);
    }
    // Example: if text_view_mac is absent, id still holds R.id.text_view_mac, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
