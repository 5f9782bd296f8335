/*
 * Binds the item_timezone layout, whose CardView root holds two text views for a time zone's full
 * and short names. inflate passes the new root to bind. bind checks the two text views in order
 * and throws with the id of the first one missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemTimezoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind assigns the root view cast to CardView, so cardView and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView timeZoneTextView;

  @NonNull
  public final TextView timezoneShortNameTextView;

  private ItemTimezoneBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView timeZoneTextView, @NonNull TextView timezoneShortNameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.timeZoneTextView = timeZoneTextView;
    this.timezoneShortNameTextView = timezoneShortNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimezoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.time_zone_text_view;
      TextView timeZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTextView == null) {
        break missingId;
      }

      id = R.id.timezone_short_name_text_view;
      TextView timezoneShortNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneShortNameTextView == null) {
        break missingId;
      }

      return new ItemTimezoneBinding((CardView) rootView, cardView, timeZoneTextView,
          timezoneShortNameTextView);
    }
    // Reached only through a break, so id always holds one of the two text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
