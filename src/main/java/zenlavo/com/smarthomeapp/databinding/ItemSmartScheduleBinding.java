/*
 * Binds the item_smart_schedule layout: a CardView root with two TextViews for a schedule's time
 * and title, two FrameLayouts and a LinearLayout. inflate() creates the view tree and passes it to
 * bind(), which resolves the five children in declaration order and returns an instance only when
 * all of them are found. Otherwise bind() throws a NullPointerException naming the first missing
 * ID. As a result, a layout edit that drops or renames one of these IDs surfaces as soon as the
 * item is bound.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSmartScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addedScheduleTimeTv;

  @NonNull
  public final TextView addedScheduleTitleTv;

  @NonNull
  public final FrameLayout deviceContainer;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final FrameLayout valueContainer;

  private ItemSmartScheduleBinding(@NonNull CardView rootView,
      @NonNull TextView addedScheduleTimeTv, @NonNull TextView addedScheduleTitleTv,
      @NonNull FrameLayout deviceContainer, @NonNull LinearLayout scheduleContainer,
      @NonNull FrameLayout valueContainer) {
    this.rootView = rootView;
    this.addedScheduleTimeTv = addedScheduleTimeTv;
    this.addedScheduleTitleTv = addedScheduleTitleTv;
    this.deviceContainer = deviceContainer;
    this.scheduleContainer = scheduleContainer;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only informs layout params, and addView below
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.added_schedule_time_tv;
      TextView addedScheduleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addedScheduleTimeTv == null) {
        break missingId;
      }

      id = R.id.added_schedule_title_tv;
      TextView addedScheduleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addedScheduleTitleTv == null) {
        break missingId;
      }

      id = R.id.device_container;
      FrameLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.schedule_container;
      LinearLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.value_container;
      FrameLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ItemSmartScheduleBinding((CardView) rootView, addedScheduleTimeTv,
          addedScheduleTitleTv, deviceContainer, scheduleContainer, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/value_container when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
