/*
 * Holds references to the device list screen layout, whose root is a MotionLayout. The root also
 * serves as motionLayout. inflate builds the tree and passes it to bind. bind finds the
 * RecyclerView and its LinearLayout container by ID and throws, naming the ID, if either is
 * missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the fragment_cyber_devices.xml.
 */
public final class FragmentCyberDevicesBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  /**
   * The same object as the root view, exposed under a second name; it is never looked up by ID.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout recyclerContainer;

  /**
   * Only bind calls this, once both children are found, so no field is null.
   */
  private FragmentCyberDevicesBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull MotionLayout motionLayout,
      @NonNull LinearLayout recyclerContainer) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.motionLayout = motionLayout;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyberDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCyberDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root given to bind is always the MotionLayout
    // itself.
    View root = inflater.inflate(R.layout.fragment_cyber_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyberDevicesBinding bind(@NonNull View rootView) {
    // Holds the ID last looked for, which the failure path turns into a resource name.
    int id;
    missingId: {
      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      // Cast between the two lookups: a root that is not a MotionLayout throws ClassCastException
      // only after devices_recycler_view has been found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // findChildViewById searches only beneath the root, so recycler_container must be a
      // descendant rather than the root.
      id = R.id.recycler_container;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      return new FragmentCyberDevicesBinding((MotionLayout) rootView, devicesRecyclerView,
          motionLayout, recyclerContainer);
    }
    // Example: a layout missing recycler_container leaves id equal to R.id.recycler_container, and
    // the message ends with "…:id/recycler_container".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
