/*
 * Binds the time zone selection layout. inflate builds the tree from
 * R.layout.fragment_select_timezone, and bind looks up the current zone text, the default zone
 * check box and its container, the description, the search view and the zone RecyclerView by id.
 * The private constructor runs only after all six lookups succeed, so no public field is null, and
 * getRoot returns the outer LinearLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSelectTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTimeZoneTextView;

  /**
   * Typed as the AppCompat check box, so the view with this id in the layout must be that class or
   * a subclass; anything else throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatCheckBox defaultTimeZoneCheckBox;

  @NonNull
  public final LinearLayout defaultTimeZoneContainer;

  @NonNull
  public final TextView description;

  /**
   * This is the AppCompat SearchView, not the framework android.widget.SearchView; the two are
   * separate classes, so the layout must use the AppCompat one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView timezonesRecyclerView;

  private FragmentSelectTimezoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTimeZoneTextView,
      @NonNull AppCompatCheckBox defaultTimeZoneCheckBox,
      @NonNull LinearLayout defaultTimeZoneContainer, @NonNull TextView description,
      @NonNull SearchView searchView, @NonNull RecyclerView timezonesRecyclerView) {
    this.rootView = rootView;
    this.currentTimeZoneTextView = currentTimeZoneTextView;
    this.defaultTimeZoneCheckBox = defaultTimeZoneCheckBox;
    this.defaultTimeZoneContainer = defaultTimeZoneContainer;
    this.description = description;
    this.searchView = searchView;
    this.timezonesRecyclerView = timezonesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts. parent only supplies
    // layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimezoneBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Six lookups run in field order; the first absent view ends the block and id keeps its value,
    // so a missing search_view is reported even if timezones_recycler_view is also absent.
    missingId: {
      id = R.id.current_time_zone_text_view;
      TextView currentTimeZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeZoneTextView == null) {
        break missingId;
      }

      id = R.id.default_time_zone_check_box;
      AppCompatCheckBox defaultTimeZoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (defaultTimeZoneCheckBox == null) {
        break missingId;
      }

      id = R.id.default_time_zone_container;
      LinearLayout defaultTimeZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultTimeZoneContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.timezones_recycler_view;
      RecyclerView timezonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timezonesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the same class as defaultTimeZoneContainer but a
      // different view; a root of another type throws ClassCastException.
      return new FragmentSelectTimezoneBinding((LinearLayout) rootView, currentTimeZoneTextView,
          defaultTimeZoneCheckBox, defaultTimeZoneContainer, description, searchView,
          timezonesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
