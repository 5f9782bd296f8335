/*
 * Binds the views of the fragment_schedule_bottom_scheet layout to typed final fields, so callers
 * can reach them without their own findViewById calls. The two inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up every required child by id,
 * and the private constructor only stores what bind found. An instance therefore exists only when
 * every looked-up view was present with its expected type. The binding holds references to the
 * views inside that tree, and getRoot hands back the top FrameLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * Final, and its only constructor is private, so every instance comes out of bind and cannot be
 * built from views gathered elsewhere.
 */
public final class FragmentScheduleBottomScheetBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through the getRoot override required
   * by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field filled by a lookup, this is non-null for the life of the binding, because
   * bind refuses to construct an object while any lookup returned null.
   */
  @NonNull
  public final FrameLayout amFromContainer;

  @NonNull
  public final TextView amTextView;

  @NonNull
  public final FrameLayout amToContainer;

  @NonNull
  public final TextView amToTextView;

  @NonNull
  public final ImageView deleteScheduleImageView;

  @NonNull
  public final FrameLayout everyDayContainer;

  @NonNull
  public final TextView everyDayTextView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking up a child id,
   * so it is the one field here with no missing-view check of its own.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout fridayContainer;

  @NonNull
  public final TextView fridayTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout mondayContainer;

  @NonNull
  public final TextView mondayTextView;

  @NonNull
  public final FrameLayout pmFromContainer;

  @NonNull
  public final TextView pmTextView;

  @NonNull
  public final FrameLayout pmToContainer;

  @NonNull
  public final TextView pmToTextView;

  @NonNull
  public final FrameLayout saturdayContainer;

  @NonNull
  public final TextView saturdayTextView;

  @NonNull
  public final ImageView scheduleImageView;

  @NonNull
  public final FrameLayout sundayContainer;

  @NonNull
  public final TextView sundayTextView;

  @NonNull
  public final LinearLayout textLinear;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout thursdayContainer;

  @NonNull
  public final TextView thursdayTextView;

  /**
   * Holds the NumberPicker exactly as found in the layout; nothing in this class sets its range or
   * value, so those come from the layout resource or from the code using the binding.
   */
  @NonNull
  public final NumberPicker timeFromHourNumberPicker;

  @NonNull
  public final NumberPicker timeFromMinuteNumberPicker;

  @NonNull
  public final LinearLayout timeLiner;

  @NonNull
  public final NumberPicker timeToHourNumberPicker;

  @NonNull
  public final NumberPicker timeToMinuteNumberPicker;

  @NonNull
  public final FrameLayout tuesdayContainer;

  @NonNull
  public final TextView tuesdayTextView;

  @NonNull
  public final FrameLayout wednesdayContainer;

  @NonNull
  public final TextView wednesdayTextView;

  @NonNull
  public final LinearLayout weekdaysContainer;

  private FragmentScheduleBottomScheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout amFromContainer, @NonNull TextView amTextView,
      @NonNull FrameLayout amToContainer, @NonNull TextView amToTextView,
      @NonNull ImageView deleteScheduleImageView, @NonNull FrameLayout everyDayContainer,
      @NonNull TextView everyDayTextView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout fridayContainer, @NonNull TextView fridayTextView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout mondayContainer, @NonNull TextView mondayTextView,
      @NonNull FrameLayout pmFromContainer, @NonNull TextView pmTextView,
      @NonNull FrameLayout pmToContainer, @NonNull TextView pmToTextView,
      @NonNull FrameLayout saturdayContainer, @NonNull TextView saturdayTextView,
      @NonNull ImageView scheduleImageView, @NonNull FrameLayout sundayContainer,
      @NonNull TextView sundayTextView, @NonNull LinearLayout textLinear,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull FrameLayout thursdayContainer, @NonNull TextView thursdayTextView,
      @NonNull NumberPicker timeFromHourNumberPicker,
      @NonNull NumberPicker timeFromMinuteNumberPicker, @NonNull LinearLayout timeLiner,
      @NonNull NumberPicker timeToHourNumberPicker, @NonNull NumberPicker timeToMinuteNumberPicker,
      @NonNull FrameLayout tuesdayContainer, @NonNull TextView tuesdayTextView,
      @NonNull FrameLayout wednesdayContainer, @NonNull TextView wednesdayTextView,
      @NonNull LinearLayout weekdaysContainer) {
    this.rootView = rootView;
    this.amFromContainer = amFromContainer;
    this.amTextView = amTextView;
    this.amToContainer = amToContainer;
    this.amToTextView = amToTextView;
    this.deleteScheduleImageView = deleteScheduleImageView;
    this.everyDayContainer = everyDayContainer;
    this.everyDayTextView = everyDayTextView;
    this.frameLayout = frameLayout;
    this.fridayContainer = fridayContainer;
    this.fridayTextView = fridayTextView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mondayContainer = mondayContainer;
    this.mondayTextView = mondayTextView;
    this.pmFromContainer = pmFromContainer;
    this.pmTextView = pmTextView;
    this.pmToContainer = pmToContainer;
    this.pmToTextView = pmToTextView;
    this.saturdayContainer = saturdayContainer;
    this.saturdayTextView = saturdayTextView;
    this.scheduleImageView = scheduleImageView;
    this.sundayContainer = sundayContainer;
    this.sundayTextView = sundayTextView;
    this.textLinear = textLinear;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.thursdayContainer = thursdayContainer;
    this.thursdayTextView = thursdayTextView;
    this.timeFromHourNumberPicker = timeFromHourNumberPicker;
    this.timeFromMinuteNumberPicker = timeFromMinuteNumberPicker;
    this.timeLiner = timeLiner;
    this.timeToHourNumberPicker = timeToHourNumberPicker;
    this.timeToMinuteNumberPicker = timeToMinuteNumberPicker;
    this.tuesdayContainer = tuesdayContainer;
    this.tuesdayTextView = tuesdayTextView;
    this.wednesdayContainer = wednesdayContainer;
    this.wednesdayTextView = wednesdayTextView;
    this.weekdaysContainer = weekdaysContainer;
  }

  /**
   * Returns the root with its narrowed FrameLayout type, so callers need no cast to use
   * FrameLayout methods on it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller has to add it to a view group itself.
   */
  @NonNull
  public static FragmentScheduleBottomScheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root afterwards only when
   * attachToParent is true; passing parent still lets the inflater build layout params for the
   * root from the layout's attributes.
   */
  @NonNull
  public static FragmentScheduleBottomScheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_bottom_scheet, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the inflated root stays added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: a root that is not a FrameLayout fails with
   * ClassCastException at the casts, and a found view whose class differs from its field type also
   * fails with ClassCastException at that assignment.
   */
  @NonNull
  public static FragmentScheduleBottomScheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out, id
    // still holds that view's id. Lookups run in field-name order, so with both monday_container
    // and sunday_container absent the error names monday_container.
    missingId: {
      id = R.id.am_from_container;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no view with that id is found.
      FrameLayout amFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (amFromContainer == null) {
        break missingId;
      }

      id = R.id.am_text_view;
      TextView amTextView = ViewBindings.findChildViewById(rootView, id);
      if (amTextView == null) {
        break missingId;
      }

      id = R.id.am_to_container;
      FrameLayout amToContainer = ViewBindings.findChildViewById(rootView, id);
      if (amToContainer == null) {
        break missingId;
      }

      id = R.id.am_to_text_view;
      TextView amToTextView = ViewBindings.findChildViewById(rootView, id);
      if (amToTextView == null) {
        break missingId;
      }

      id = R.id.delete_schedule_image_view;
      ImageView deleteScheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteScheduleImageView == null) {
        break missingId;
      }

      id = R.id.every_day_container;
      FrameLayout everyDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyDayContainer == null) {
        break missingId;
      }

      id = R.id.every_day_text_view;
      TextView everyDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTextView == null) {
        break missingId;
      }

      // No lookup and no id change here, so a later failure still reports the child that was
      // actually missing rather than the root.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.friday_container;
      FrameLayout fridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.friday_text_view;
      TextView fridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.monday_container;
      FrameLayout mondayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      id = R.id.monday_text_view;
      TextView mondayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTextView == null) {
        break missingId;
      }

      id = R.id.pm_from_container;
      FrameLayout pmFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmFromContainer == null) {
        break missingId;
      }

      id = R.id.pm_text_view;
      TextView pmTextView = ViewBindings.findChildViewById(rootView, id);
      if (pmTextView == null) {
        break missingId;
      }

      id = R.id.pm_to_container;
      FrameLayout pmToContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmToContainer == null) {
        break missingId;
      }

      id = R.id.pm_to_text_view;
      TextView pmToTextView = ViewBindings.findChildViewById(rootView, id);
      if (pmToTextView == null) {
        break missingId;
      }

      id = R.id.saturday_container;
      FrameLayout saturdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.saturday_text_view;
      TextView saturdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTextView == null) {
        break missingId;
      }

      id = R.id.schedule_image_view;
      ImageView scheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImageView == null) {
        break missingId;
      }

      id = R.id.sunday_container;
      FrameLayout sundayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.sunday_text_view;
      TextView sundayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTextView == null) {
        break missingId;
      }

      id = R.id.text_linear;
      LinearLayout textLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLinear == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thursday_container;
      FrameLayout thursdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.thursday_text_view;
      TextView thursdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTextView == null) {
        break missingId;
      }

      id = R.id.time_from_hour_number_picker;
      NumberPicker timeFromHourNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeFromHourNumberPicker == null) {
        break missingId;
      }

      id = R.id.time_from_minute_number_picker;
      NumberPicker timeFromMinuteNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeFromMinuteNumberPicker == null) {
        break missingId;
      }

      id = R.id.time_liner;
      LinearLayout timeLiner = ViewBindings.findChildViewById(rootView, id);
      if (timeLiner == null) {
        break missingId;
      }

      id = R.id.time_to_hour_number_picker;
      NumberPicker timeToHourNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeToHourNumberPicker == null) {
        break missingId;
      }

      id = R.id.time_to_minute_number_picker;
      NumberPicker timeToMinuteNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeToMinuteNumberPicker == null) {
        break missingId;
      }

      id = R.id.tuesday_container;
      FrameLayout tuesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tuesday_text_view;
      TextView tuesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTextView == null) {
        break missingId;
      }

      id = R.id.wednesday_container;
      FrameLayout wednesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      id = R.id.wednesday_text_view;
      TextView wednesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTextView == null) {
        break missingId;
      }

      id = R.id.weekdays_container;
      LinearLayout weekdaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysContainer == null) {
        break missingId;
      }

      // Reached only when all thirty-eight child lookups succeeded; rootView goes in twice in
      // effect, once as the root and once as frameLayout.
      return new FragmentScheduleBottomScheetBinding((FrameLayout) rootView, amFromContainer,
          amTextView, amToContainer, amToTextView, deleteScheduleImageView, everyDayContainer,
          everyDayTextView, frameLayout, fridayContainer, fridayTextView, linearLayout,
          linearLayout2, mondayContainer, mondayTextView, pmFromContainer, pmTextView, pmToContainer,
          pmToTextView, saturdayContainer, saturdayTextView, scheduleImageView, sundayContainer,
          sundayTextView, textLinear, textView2, textView3, thursdayContainer, thursdayTextView,
          timeFromHourNumberPicker, timeFromMinuteNumberPicker, timeLiner, timeToHourNumberPicker,
          timeToMinuteNumberPicker, tuesdayContainer, tuesdayTextView, wednesdayContainer,
          wednesdayTextView, weekdaysContainer);
    }
    // Reached only through a break, so id is always the id of a failed lookup; getResourceName
    // turns it into its package:type/name form, so a missing every_day_text_view yields a message
    // ending in id/every_day_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind, and both inflate methods through it, either
    // give back a fully populated binding or raise this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
