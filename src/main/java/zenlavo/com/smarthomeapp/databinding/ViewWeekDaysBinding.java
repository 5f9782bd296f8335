/*
 * Binds the view_week_days layout, a LinearLayout holding one button and one frame container per
 * weekday, to fourteen typed child fields plus the root. Callers get it through inflate, which
 * builds the tree and calls bind, or call bind directly on an existing tree. Either way, bind
 * checks every child before building the object, so a returned binding never holds a null view.
 * All fields are final and are set only in the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ViewWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customFridayFrameContainer;

  @NonNull
  public final FrameLayout customMondayFrameContainer;

  @NonNull
  public final FrameLayout customSaturdayFrameContainer;

  @NonNull
  public final FrameLayout customSundayFrameContainer;

  @NonNull
  public final FrameLayout customThursdayFrameContainer;

  @NonNull
  public final FrameLayout customTuesdayFrameContainer;

  @NonNull
  public final FrameLayout customWednesdayFrameContainer;

  @NonNull
  public final Button vFriday;

  @NonNull
  public final Button vMonday;

  @NonNull
  public final Button vSaturday;

  @NonNull
  public final Button vSunday;

  @NonNull
  public final Button vThursday;

  @NonNull
  public final Button vTuesday;

  @NonNull
  public final Button vWednesday;

  /**
   * The same object as the root returned by getRoot, exposed under the container's own name.
   */
  @NonNull
  public final LinearLayout weekdaysContainer;

  private ViewWeekDaysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout customFridayFrameContainer,
      @NonNull FrameLayout customMondayFrameContainer,
      @NonNull FrameLayout customSaturdayFrameContainer,
      @NonNull FrameLayout customSundayFrameContainer,
      @NonNull FrameLayout customThursdayFrameContainer,
      @NonNull FrameLayout customTuesdayFrameContainer,
      @NonNull FrameLayout customWednesdayFrameContainer, @NonNull Button vFriday,
      @NonNull Button vMonday, @NonNull Button vSaturday, @NonNull Button vSunday,
      @NonNull Button vThursday, @NonNull Button vTuesday, @NonNull Button vWednesday,
      @NonNull LinearLayout weekdaysContainer) {
    this.rootView = rootView;
    this.customFridayFrameContainer = customFridayFrameContainer;
    this.customMondayFrameContainer = customMondayFrameContainer;
    this.customSaturdayFrameContainer = customSaturdayFrameContainer;
    this.customSundayFrameContainer = customSundayFrameContainer;
    this.customThursdayFrameContainer = customThursdayFrameContainer;
    this.customTuesdayFrameContainer = customTuesdayFrameContainer;
    this.customWednesdayFrameContainer = customWednesdayFrameContainer;
    this.vFriday = vFriday;
    this.vMonday = vMonday;
    this.vSaturday = vSaturday;
    this.vSunday = vSunday;
    this.vThursday = vThursday;
    this.vTuesday = vTuesday;
    this.vWednesday = vWednesday;
    this.weekdaysContainer = weekdaysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build parameters from, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static ViewWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, and the parent, when given, only shapes layout
    // parameters. The parent must be non-null if attachToParent is true, because it receives the
    // root below.
    View root = inflater.inflate(R.layout.view_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but
   * never rootView itself. It returns null when rootView is not a ViewGroup, in which case the
   * first id, the Friday frame container, is the one reported.
   */
  @NonNull
  public static ViewWeekDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Frames are checked before buttons. Within each group the days run alphabetically, Friday
      // first and Wednesday last, not in calendar order. So if both customSundayFrameContainer and
      // vMonday are missing, the error names the Sunday frame, and vMonday is never searched.
      id = R.id.custom_friday_frame_container;
      FrameLayout customFridayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customFridayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_monday_frame_container;
      FrameLayout customMondayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customMondayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_saturday_frame_container;
      FrameLayout customSaturdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSaturdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_sunday_frame_container;
      FrameLayout customSundayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSundayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_thursday_frame_container;
      FrameLayout customThursdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customThursdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_tuesday_frame_container;
      FrameLayout customTuesdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTuesdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_wednesday_frame_container;
      FrameLayout customWednesdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customWednesdayFrameContainer == null) {
        break missingId;
      }

      // Each lookup's target type comes from the variable it is assigned to. A view with this id
      // that is not a Button therefore fails with ClassCastException rather than a null result.
      id = R.id.vFriday;
      Button vFriday = ViewBindings.findChildViewById(rootView, id);
      if (vFriday == null) {
        break missingId;
      }

      id = R.id.vMonday;
      Button vMonday = ViewBindings.findChildViewById(rootView, id);
      if (vMonday == null) {
        break missingId;
      }

      id = R.id.vSaturday;
      Button vSaturday = ViewBindings.findChildViewById(rootView, id);
      if (vSaturday == null) {
        break missingId;
      }

      id = R.id.vSunday;
      Button vSunday = ViewBindings.findChildViewById(rootView, id);
      if (vSunday == null) {
        break missingId;
      }

      id = R.id.vThursday;
      Button vThursday = ViewBindings.findChildViewById(rootView, id);
      if (vThursday == null) {
        break missingId;
      }

      id = R.id.vTuesday;
      Button vTuesday = ViewBindings.findChildViewById(rootView, id);
      if (vTuesday == null) {
        break missingId;
      }

      id = R.id.vWednesday;
      Button vWednesday = ViewBindings.findChildViewById(rootView, id);
      if (vWednesday == null) {
        break missingId;
      }

      // The container is taken as the root itself rather than looked up, because the search above
      // never matches the root view. The cast requires the layout root to be a LinearLayout.
      LinearLayout weekdaysContainer = (LinearLayout) rootView;

      return new ViewWeekDaysBinding((LinearLayout) rootView, customFridayFrameContainer,
          customMondayFrameContainer, customSaturdayFrameContainer, customSundayFrameContainer,
          customThursdayFrameContainer, customTuesdayFrameContainer, customWednesdayFrameContainer,
          vFriday, vMonday, vSaturday, vSunday, vThursday, vTuesday, vWednesday, weekdaysContainer);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
