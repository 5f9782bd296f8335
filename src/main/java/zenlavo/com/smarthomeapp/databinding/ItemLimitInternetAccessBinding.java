/*
 * Holds one internet-access limit row: a RelativeLayout root with delete and edit buttons, time
 * and weekday text, and a toggle switch. Both inflate overloads lead to bind. bind checks the five
 * children by id, takes the root itself as the container, and then builds the holder.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * Instances come only from bind, so every public field is set and non-null.
 */
public final class ItemLimitInternetAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton itemLimitDeleteBtn;

  @NonNull
  public final ImageButton itemLimitEditBtn;

  @NonNull
  public final TextView itemLimitTimeTv;

  /**
   * Uses the AppCompat SwitchCompat class, so the view under item_limit_toggle_switch must be that
   * class or a subclass.
   */
  @NonNull
  public final SwitchCompat itemLimitToggleSwitch;

  @NonNull
  public final TextView itemLimitWeekdaysTv;

  /**
   * Refers to the same object as the private rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlDeviceContainer;

  private ItemLimitInternetAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton itemLimitDeleteBtn, @NonNull ImageButton itemLimitEditBtn,
      @NonNull TextView itemLimitTimeTv, @NonNull SwitchCompat itemLimitToggleSwitch,
      @NonNull TextView itemLimitWeekdaysTv, @NonNull RelativeLayout rlDeviceContainer) {
    this.rootView = rootView;
    this.itemLimitDeleteBtn = itemLimitDeleteBtn;
    this.itemLimitEditBtn = itemLimitEditBtn;
    this.itemLimitTimeTv = itemLimitTimeTv;
    this.itemLimitToggleSwitch = itemLimitToggleSwitch;
    this.itemLimitWeekdaysTv = itemLimitWeekdaysTv;
    this.rlDeviceContainer = rlDeviceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitInternetAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitInternetAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attaching happens by hand below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_limit_internet_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitInternetAccessBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Lookups run in the order delete, edit, time, switch, weekdays, and the first null ends the
    // search. If the edit button and the weekdays text are both missing, only item_limit_edit_btn
    // is reported.
    missingId: {
      id = R.id.item_limit_delete_btn;
      ImageButton itemLimitDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_limit_edit_btn;
      ImageButton itemLimitEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitEditBtn == null) {
        break missingId;
      }

      id = R.id.item_limit_time_tv;
      TextView itemLimitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitTimeTv == null) {
        break missingId;
      }

      id = R.id.item_limit_toggle_switch;
      SwitchCompat itemLimitToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitToggleSwitch == null) {
        break missingId;
      }

      id = R.id.item_limit_weekdays_tv;
      TextView itemLimitWeekdaysTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitWeekdaysTv == null) {
        break missingId;
      }

      // The container is the root view itself, with no lookup, so this step can never reach the
      // throw; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlDeviceContainer = (RelativeLayout) rootView;

      return new ItemLimitInternetAccessBinding((RelativeLayout) rootView, itemLimitDeleteBtn,
          itemLimitEditBtn, itemLimitTimeTv, itemLimitToggleSwitch, itemLimitWeekdaysTv,
          rlDeviceContainer);
    }
    // Resolves the stored id to its resource name for the message; this line runs only after one
    // of the five breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
