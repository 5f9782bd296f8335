/*
 * Holds typed references to every view that the schedule editing layout must contain, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_edit_create_schedules and pass the root to bind. bind looks up each required
 * id in a fixed sequence and calls the private constructor only once all of them are found. A
 * missing view stops binding with a NullPointerException naming the first absent id, so an
 * instance never exists with a null field. getRoot hands back the RelativeLayout that bind
 * received.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * Implements ViewBinding, whose single method getRoot is provided below. The fields are public
 * final and set once in the constructor, so callers read them directly but cannot reassign them.
 */
public final class FragmentEditCreateSchedulesBinding implements ViewBinding {
  /**
   * Private and narrowed to RelativeLayout. bind casts the passed view to this type, so a layout
   * whose root is another class fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEditSaveSchedule;

  @NonNull
  public final FrameLayout containerAddScheduleTime;

  /**
   * Each custom day has a Button and a FrameLayout, each bound from its own id. The seven days are
   * declared in alphabetical order (Friday, Monday, Saturday, ...), not calendar order, and the
   * constructor parameters and the lookups in bind follow that same order.
   */
  @NonNull
  public final Button customFridayBtn;

  @NonNull
  public final FrameLayout customFridayFrameContainer;

  @NonNull
  public final Button customMondayBtn;

  @NonNull
  public final FrameLayout customMondayFrameContainer;

  @NonNull
  public final Button customSaturdayBtn;

  @NonNull
  public final FrameLayout customSaturdayFrameContainer;

  @NonNull
  public final Button customSundayBtn;

  @NonNull
  public final FrameLayout customSundayFrameContainer;

  @NonNull
  public final Button customThursdayBtn;

  @NonNull
  public final FrameLayout customThursdayFrameContainer;

  @NonNull
  public final Button customTuesdayBtn;

  @NonNull
  public final FrameLayout customTuesdayFrameContainer;

  @NonNull
  public final Button customWednesdayBtn;

  @NonNull
  public final FrameLayout customWednesdayFrameContainer;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set in this
   * class, so the caller must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView devicesToPerformRv;

  @NonNull
  public final TextView dividerLabelTv;

  @NonNull
  public final TextView scheduleDescriptionLabel;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleTimeTv;

  @NonNull
  public final TextView scheduleTitle;

  /**
   * Distinct from the scheduleTitle TextView above; both ids are required, and bind fails if
   * either is absent.
   */
  @NonNull
  public final EditText scheduleTitleEdt;

  /**
   * The four schedule type choices (custom, everyday, weekdays, weekends) likewise each pair a
   * Button with a FrameLayout, and all eight views are required.
   */
  @NonNull
  public final Button scheduleTypeCustomBtn;

  @NonNull
  public final FrameLayout scheduleTypeCustomContainer;

  @NonNull
  public final Button scheduleTypeEverydayBtn;

  @NonNull
  public final FrameLayout scheduleTypeEverydayContainer;

  @NonNull
  public final Button scheduleTypeWeekdaysBtn;

  @NonNull
  public final FrameLayout scheduleTypeWeekdaysContainer;

  @NonNull
  public final Button scheduleTypeWeekendsBtn;

  @NonNull
  public final FrameLayout scheduleTypeWeekendsContainer;

  /**
   * Layout containers are bound as fields of their own as well, even though they hold other bound
   * views. Their absence fails binding just like a missing button.
   */
  @NonNull
  public final ConstraintLayout scheduleTypesConstraintLayout;

  @NonNull
  public final LinearLayout scheduleTypesCustomLinearLayout;

  @NonNull
  public final LinearLayout scheduleTypesLinearLayout;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewWeekdays;

  /**
   * Private, so bind is the only way to obtain an instance. It stores its arguments unchanged and
   * checks nothing, relying on bind having rejected nulls. Many neighbouring parameters share a
   * type, so a swapped argument in bind would still compile but wire the wrong view to a field.
   */
  private FragmentEditCreateSchedulesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEditSaveSchedule, @NonNull FrameLayout containerAddScheduleTime,
      @NonNull Button customFridayBtn, @NonNull FrameLayout customFridayFrameContainer,
      @NonNull Button customMondayBtn, @NonNull FrameLayout customMondayFrameContainer,
      @NonNull Button customSaturdayBtn, @NonNull FrameLayout customSaturdayFrameContainer,
      @NonNull Button customSundayBtn, @NonNull FrameLayout customSundayFrameContainer,
      @NonNull Button customThursdayBtn, @NonNull FrameLayout customThursdayFrameContainer,
      @NonNull Button customTuesdayBtn, @NonNull FrameLayout customTuesdayFrameContainer,
      @NonNull Button customWednesdayBtn, @NonNull FrameLayout customWednesdayFrameContainer,
      @NonNull RecyclerView devicesToPerformRv, @NonNull TextView dividerLabelTv,
      @NonNull TextView scheduleDescriptionLabel, @NonNull ImageView scheduleIcon,
      @NonNull TextView scheduleTimeTv, @NonNull TextView scheduleTitle,
      @NonNull EditText scheduleTitleEdt, @NonNull Button scheduleTypeCustomBtn,
      @NonNull FrameLayout scheduleTypeCustomContainer, @NonNull Button scheduleTypeEverydayBtn,
      @NonNull FrameLayout scheduleTypeEverydayContainer, @NonNull Button scheduleTypeWeekdaysBtn,
      @NonNull FrameLayout scheduleTypeWeekdaysContainer, @NonNull Button scheduleTypeWeekendsBtn,
      @NonNull FrameLayout scheduleTypeWeekendsContainer,
      @NonNull ConstraintLayout scheduleTypesConstraintLayout,
      @NonNull LinearLayout scheduleTypesCustomLinearLayout,
      @NonNull LinearLayout scheduleTypesLinearLayout, @NonNull TextView textViewTime,
      @NonNull TextView textViewWeekdays) {
    this.rootView = rootView;
    this.buttonEditSaveSchedule = buttonEditSaveSchedule;
    this.containerAddScheduleTime = containerAddScheduleTime;
    this.customFridayBtn = customFridayBtn;
    this.customFridayFrameContainer = customFridayFrameContainer;
    this.customMondayBtn = customMondayBtn;
    this.customMondayFrameContainer = customMondayFrameContainer;
    this.customSaturdayBtn = customSaturdayBtn;
    this.customSaturdayFrameContainer = customSaturdayFrameContainer;
    this.customSundayBtn = customSundayBtn;
    this.customSundayFrameContainer = customSundayFrameContainer;
    this.customThursdayBtn = customThursdayBtn;
    this.customThursdayFrameContainer = customThursdayFrameContainer;
    this.customTuesdayBtn = customTuesdayBtn;
    this.customTuesdayFrameContainer = customTuesdayFrameContainer;
    this.customWednesdayBtn = customWednesdayBtn;
    this.customWednesdayFrameContainer = customWednesdayFrameContainer;
    this.devicesToPerformRv = devicesToPerformRv;
    this.dividerLabelTv = dividerLabelTv;
    this.scheduleDescriptionLabel = scheduleDescriptionLabel;
    this.scheduleIcon = scheduleIcon;
    this.scheduleTimeTv = scheduleTimeTv;
    this.scheduleTitle = scheduleTitle;
    this.scheduleTitleEdt = scheduleTitleEdt;
    this.scheduleTypeCustomBtn = scheduleTypeCustomBtn;
    this.scheduleTypeCustomContainer = scheduleTypeCustomContainer;
    this.scheduleTypeEverydayBtn = scheduleTypeEverydayBtn;
    this.scheduleTypeEverydayContainer = scheduleTypeEverydayContainer;
    this.scheduleTypeWeekdaysBtn = scheduleTypeWeekdaysBtn;
    this.scheduleTypeWeekdaysContainer = scheduleTypeWeekdaysContainer;
    this.scheduleTypeWeekendsBtn = scheduleTypeWeekendsBtn;
    this.scheduleTypeWeekendsContainer = scheduleTypeWeekendsContainer;
    this.scheduleTypesConstraintLayout = scheduleTypesConstraintLayout;
    this.scheduleTypesCustomLinearLayout = scheduleTypesCustomLinearLayout;
    this.scheduleTypesLinearLayout = scheduleTypesLinearLayout;
    this.textViewTime = textViewTime;
    this.textViewWeekdays = textViewWeekdays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; no new inflation happens here.
    return rootView;
  }

  /**
   * Shortcut for a root with no parent. The returned hierarchy is detached, so the caller must add
   * getRoot() to a parent itself before it can be shown.
   */
  @NonNull
  public static FragmentEditCreateSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCreateSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. parent then only
    // supplies layout params for the root, and the step below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_create_schedules, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after any attaching, so a missing id fails after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditCreateSchedulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so after a break, id still holds the id that failed.
    // Reaching the return inside the block means every lookup succeeded, and the code after the
    // block is skipped.
    missingId: {
      id = R.id.button_edit_save_schedule;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // generic result is cast to Button at this assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
      Button buttonEditSaveSchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditSaveSchedule == null) {
        break missingId;
      }

      id = R.id.container_add_schedule_time;
      FrameLayout containerAddScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (containerAddScheduleTime == null) {
        break missingId;
      }

      id = R.id.custom_friday_btn;
      Button customFridayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customFridayBtn == null) {
        break missingId;
      }

      // Example: if custom_friday_btn is found but custom_friday_frame_container is not, the block
      // exits at this fourth check with id equal to R.id.custom_friday_frame_container. Only that
      // id appears in the exception, even if later views are also missing.
      id = R.id.custom_friday_frame_container;
      FrameLayout customFridayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customFridayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_monday_btn;
      Button customMondayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customMondayBtn == null) {
        break missingId;
      }

      id = R.id.custom_monday_frame_container;
      FrameLayout customMondayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customMondayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_saturday_btn;
      Button customSaturdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customSaturdayBtn == null) {
        break missingId;
      }

      id = R.id.custom_saturday_frame_container;
      FrameLayout customSaturdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSaturdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_sunday_btn;
      Button customSundayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customSundayBtn == null) {
        break missingId;
      }

      id = R.id.custom_sunday_frame_container;
      FrameLayout customSundayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSundayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_thursday_btn;
      Button customThursdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customThursdayBtn == null) {
        break missingId;
      }

      id = R.id.custom_thursday_frame_container;
      FrameLayout customThursdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customThursdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_tuesday_btn;
      Button customTuesdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTuesdayBtn == null) {
        break missingId;
      }

      id = R.id.custom_tuesday_frame_container;
      FrameLayout customTuesdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTuesdayFrameContainer == null) {
        break missingId;
      }

      id = R.id.custom_wednesday_btn;
      Button customWednesdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (customWednesdayBtn == null) {
        break missingId;
      }

      id = R.id.custom_wednesday_frame_container;
      FrameLayout customWednesdayFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customWednesdayFrameContainer == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields are declared, so the id reported is the
      // first missing one in this sequence.
      id = R.id.devices_to_perform_rv;
      RecyclerView devicesToPerformRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesToPerformRv == null) {
        break missingId;
      }

      id = R.id.divider_label_tv;
      TextView dividerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabelTv == null) {
        break missingId;
      }

      id = R.id.schedule_description_label;
      TextView scheduleDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.schedule_time_tv;
      TextView scheduleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTv == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.schedule_title_edt;
      EditText scheduleTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitleEdt == null) {
        break missingId;
      }

      id = R.id.schedule_type_custom_btn;
      Button scheduleTypeCustomBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeCustomBtn == null) {
        break missingId;
      }

      id = R.id.schedule_type_custom_container;
      FrameLayout scheduleTypeCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeCustomContainer == null) {
        break missingId;
      }

      id = R.id.schedule_type_everyday_btn;
      Button scheduleTypeEverydayBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeEverydayBtn == null) {
        break missingId;
      }

      id = R.id.schedule_type_everyday_container;
      FrameLayout scheduleTypeEverydayContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeEverydayContainer == null) {
        break missingId;
      }

      id = R.id.schedule_type_weekdays_btn;
      Button scheduleTypeWeekdaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeWeekdaysBtn == null) {
        break missingId;
      }

      id = R.id.schedule_type_weekdays_container;
      FrameLayout scheduleTypeWeekdaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeWeekdaysContainer == null) {
        break missingId;
      }

      id = R.id.schedule_type_weekends_btn;
      Button scheduleTypeWeekendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeWeekendsBtn == null) {
        break missingId;
      }

      id = R.id.schedule_type_weekends_container;
      FrameLayout scheduleTypeWeekendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeWeekendsContainer == null) {
        break missingId;
      }

      id = R.id.schedule_types_constraint_layout;
      // The declared type must match the view's class or a superclass of it. A view of another
      // class under this id throws ClassCastException here rather than reaching the missing-view
      // exception.
      ConstraintLayout scheduleTypesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.schedule_types_custom_linear_layout;
      LinearLayout scheduleTypesCustomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypesCustomLinearLayout == null) {
        break missingId;
      }

      id = R.id.schedule_types_linear_layout;
      LinearLayout scheduleTypesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypesLinearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.text_view_weekdays;
      TextView textViewWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekdays == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a wrong root type is reported
      // only when all ids resolve. The arguments must stay in the constructor's parameter order.
      return new FragmentEditCreateSchedulesBinding((RelativeLayout) rootView,
          buttonEditSaveSchedule, containerAddScheduleTime, customFridayBtn,
          customFridayFrameContainer, customMondayBtn, customMondayFrameContainer,
          customSaturdayBtn, customSaturdayFrameContainer, customSundayBtn,
          customSundayFrameContainer, customThursdayBtn, customThursdayFrameContainer,
          customTuesdayBtn, customTuesdayFrameContainer, customWednesdayBtn,
          customWednesdayFrameContainer, devicesToPerformRv, dividerLabelTv,
          scheduleDescriptionLabel, scheduleIcon, scheduleTimeTv, scheduleTitle, scheduleTitleEdt,
          scheduleTypeCustomBtn, scheduleTypeCustomContainer, scheduleTypeEverydayBtn,
          scheduleTypeEverydayContainer, scheduleTypeWeekdaysBtn, scheduleTypeWeekdaysContainer,
          scheduleTypeWeekendsBtn, scheduleTypeWeekendsContainer, scheduleTypesConstraintLayout,
          scheduleTypesCustomLinearLayout, scheduleTypesLinearLayout, textViewTime,
          textViewWeekdays);
    }
    // getResourceName turns the int id into its full name, in the form package:type/entry, so the
    // message names the view rather than a bare number. It throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is always reported as a NullPointerException with this message. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
