/*
 * Binds the item_zwave_include layout, a CardView root with an icon and a title, to typed fields.
 * inflate creates the view without attaching, adds it to the parent on request, then calls bind.
 * bind looks up the two children in order and throws a NullPointerException naming the first one
 * not found.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.item_zwave_include view. */
public final class ItemZwaveIncludeBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final ImageView foundDeviceIcon;

  @NonNull public final TextView foundDeviceTitle;

  /**
   * Called only by bind, after both lookups have returned non-null views.
   */
  private ItemZwaveIncludeBinding(@NonNull CardView rootView, @NonNull ImageView foundDeviceIcon,
      @NonNull TextView foundDeviceTitle) {
    this.rootView = rootView;
    this.foundDeviceIcon = foundDeviceIcon;
    this.foundDeviceTitle = foundDeviceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZwaveIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZwaveIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this module's R. The ids looked up below come from
    // zenlavo.com.stcmobile.R.
    View root = inflater.inflate(R.layout.item_zwave_include, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZwaveIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views under rootView by the given integer id. The message built after
      // the block resolves that id's name through rootView's resources.
      ImageView foundDeviceIcon = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.found_device_icon);
      if (foundDeviceIcon == null) {
        id = zenlavo.com.stcmobile.R.id.found_device_icon;
        break missingId;
      }

      TextView foundDeviceTitle = ViewBindings.findChildViewById(rootView, zenlavo.com.stcmobile.R.id.found_device_title);
      if (foundDeviceTitle == null) {
        id = zenlavo.com.stcmobile.R.id.found_device_title;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemZwaveIncludeBinding((CardView) rootView, foundDeviceIcon, foundDeviceTitle);
    }
    // Reached only after a break, with id set to the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
