/*
 * Binds the card layout item_add_schedule and exposes a divider line, a view held as
 * homeImageView, a schedule container and vAdd. bind looks up the first three as children and
 * throws, naming the first missing id, if any is absent. vAdd takes no lookup of its own: it is
 * the same CardView object as the root, so getRoot and vAdd refer to one view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View homeImageView;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final CardView vAdd;

  private ItemAddScheduleBinding(@NonNull CardView rootView, @NonNull View dividerLine,
      @NonNull View homeImageView, @NonNull LinearLayout scheduleContainer,
      @NonNull CardView vAdd) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.homeImageView = homeImageView;
    this.scheduleContainer = scheduleContainer;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the view is added to it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Typed as a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.home_image_view;
      View homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.schedule_container;
      LinearLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root and would
      // not find the root itself.
      CardView vAdd = (CardView) rootView;

      // rootView is cast twice, once for the root field and once through vAdd; both casts throw
      // ClassCastException if the root is not a CardView.
      return new ItemAddScheduleBinding((CardView) rootView, dividerLine, homeImageView,
          scheduleContainer, vAdd);
    }
    // Reached only through a break; id then holds divider_line, home_image_view or
    // schedule_container, whichever was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
