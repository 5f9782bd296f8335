/*
 * Binds the parental-control device screen: a ConstraintLayout root holding a device list and a
 * welcome text. inflate inflates the layout and delegates to bind. bind resolves the two children
 * in order and throws, naming the first absent id, before any binding exists.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentDevicesParentalControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to create an instance, and only after both children were
   * found.
   */
  private FragmentDevicesParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devicesRv, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent throws at addView. Otherwise the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_devices_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesParentalControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The list is checked first, so if both views are absent the error names devices_rv.
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout, after
      // both lookups have succeeded.
      return new FragmentDevicesParentalControlBinding((ConstraintLayout) rootView, devicesRv,
          tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
