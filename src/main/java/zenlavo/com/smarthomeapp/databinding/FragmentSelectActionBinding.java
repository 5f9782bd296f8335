/*
 * Binds the action selection layout. inflate builds the tree from R.layout.fragment_select_action,
 * and bind finds the buy, cancel, create room, exclude and include buttons plus the prompt text by
 * id, storing them in final public fields. The private constructor runs only after all six lookups
 * succeed, so a binding never holds a null view, and getRoot returns the ConstraintLayout root for
 * the caller to display.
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

public final class FragmentSelectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Button fields and pleaseText are set once in the constructor and never reassigned, so
   * a caller can hold on to them for as long as it keeps the binding.
   */
  @NonNull
  public final Button buyDeviceButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button createRoomButton;

  @NonNull
  public final Button excludeDeviceButton;

  @NonNull
  public final Button includeDeviceButton;

  @NonNull
  public final TextView pleaseText;

  private FragmentSelectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyDeviceButton, @NonNull Button cancelButton,
      @NonNull Button createRoomButton, @NonNull Button excludeDeviceButton,
      @NonNull Button includeDeviceButton, @NonNull TextView pleaseText) {
    this.rootView = rootView;
    this.buyDeviceButton = buyDeviceButton;
    this.cancelButton = cancelButton;
    this.createRoomButton = createRoomButton;
    this.excludeDeviceButton = excludeDeviceButton;
    this.includeDeviceButton = includeDeviceButton;
    this.pleaseText = pleaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form to use when the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, not parent. The separate addView
    // then attaches it, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectActionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The order here sets which id is reported: with both cancel_button and create_room_button
    // absent, the break happens at cancel_button and only that one is named.
    missingId: {
      id = R.id.buy_device_button;
      Button buyDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (buyDeviceButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_room_button;
      Button createRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (createRoomButton == null) {
        break missingId;
      }

      id = R.id.exclude_device_button;
      Button excludeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (excludeDeviceButton == null) {
        break missingId;
      }

      id = R.id.include_device_button;
      Button includeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (includeDeviceButton == null) {
        break missingId;
      }

      id = R.id.please_text;
      TextView pleaseText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even when all six views were found.
      return new FragmentSelectActionBinding((ConstraintLayout) rootView, buyDeviceButton,
          cancelButton, createRoomButton, excludeDeviceButton, includeDeviceButton, pleaseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
