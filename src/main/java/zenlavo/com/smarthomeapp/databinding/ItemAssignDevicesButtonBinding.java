/*
 * Binds the layout item_assign_devices_button, whose root is a FrameLayout, and exposes one text
 * view held in title. bind requires that child and throws with its resource name if it is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAssignDevicesButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ItemAssignDevicesButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignDevicesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignDevicesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is attached to it in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_assign_devices_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignDevicesButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id value comes from androidx.loader's R class, so the lookup matches whichever child
      // carries that value.
      id = androidx.loader.R.id.title;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has this
      // id; either case takes the break.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAssignDevicesButtonBinding((FrameLayout) rootView, title);
    }
    // Resolves the id to its package:type/entry name, which makes the exception message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
