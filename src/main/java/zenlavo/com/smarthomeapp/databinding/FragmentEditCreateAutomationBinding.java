/*
 * Wraps the automation create/edit screen layout, a RelativeLayout root, in one object that holds
 * a typed reference to each of its 21 named child views. Callers get an instance from one of the
 * inflate methods, or from bind when the view tree already exists. Both inflate methods end in
 * bind, which is the only caller of the private constructor. Bind looks up every view id in a
 * fixed order and fails on the first one it cannot find, so callers never see a partly filled
 * binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * Holds the layout's root plus its 21 child views as final fields. Every field is set once by the
 * constructor, so the references stay valid for the life of the instance.
 */
public final class FragmentEditCreateAutomationBinding implements ViewBinding {
  /**
   * Private and kept apart from the child fields; callers reach it only through getRoot, which
   * returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addDurationContainer;

  @NonNull
  public final EditText automationTitleEditText;

  @NonNull
  public final Button buttonSaveAutomation;

  @NonNull
  public final RecyclerView conditionRecyclerView;

  @NonNull
  public final TextView createOrEditAutomationTitle;

  @NonNull
  public final RecyclerView devicesToPerformRecyclerView;

  @NonNull
  public final FrameLayout endTimeContainer;

  @NonNull
  public final ImageView endTimeIv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView ifTextView;

  @NonNull
  public final TextView labelWorkingTimeRange;

  @NonNull
  public final LinearLayout linearTimeRange;

  @NonNull
  public final ScrollView macroScrollView;

  @NonNull
  public final TextView performTextView;

  @NonNull
  public final TextView selectTimeDeviceTextView;

  @NonNull
  public final FrameLayout startTimeContainer;

  @NonNull
  public final ImageView startTimeIv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewWeekdays;

  @NonNull
  public final AppCompatCheckBox timeRangeCheckbox;

  /**
   * Stores each argument as given, with no checks of its own. Bind has already proved that every
   * argument is non-null before this runs.
   */
  private FragmentEditCreateAutomationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addDurationContainer, @NonNull EditText automationTitleEditText,
      @NonNull Button buttonSaveAutomation, @NonNull RecyclerView conditionRecyclerView,
      @NonNull TextView createOrEditAutomationTitle,
      @NonNull RecyclerView devicesToPerformRecyclerView, @NonNull FrameLayout endTimeContainer,
      @NonNull ImageView endTimeIv, @NonNull TextView endTimeTv, @NonNull TextView ifTextView,
      @NonNull TextView labelWorkingTimeRange, @NonNull LinearLayout linearTimeRange,
      @NonNull ScrollView macroScrollView, @NonNull TextView performTextView,
      @NonNull TextView selectTimeDeviceTextView, @NonNull FrameLayout startTimeContainer,
      @NonNull ImageView startTimeIv, @NonNull TextView startTimeTv, @NonNull TextView textViewTime,
      @NonNull TextView textViewWeekdays, @NonNull AppCompatCheckBox timeRangeCheckbox) {
    this.rootView = rootView;
    this.addDurationContainer = addDurationContainer;
    this.automationTitleEditText = automationTitleEditText;
    this.buttonSaveAutomation = buttonSaveAutomation;
    this.conditionRecyclerView = conditionRecyclerView;
    this.createOrEditAutomationTitle = createOrEditAutomationTitle;
    this.devicesToPerformRecyclerView = devicesToPerformRecyclerView;
    this.endTimeContainer = endTimeContainer;
    this.endTimeIv = endTimeIv;
    this.endTimeTv = endTimeTv;
    this.ifTextView = ifTextView;
    this.labelWorkingTimeRange = labelWorkingTimeRange;
    this.linearTimeRange = linearTimeRange;
    this.macroScrollView = macroScrollView;
    this.performTextView = performTextView;
    this.selectTimeDeviceTextView = selectTimeDeviceTextView;
    this.startTimeContainer = startTimeContainer;
    this.startTimeIv = startTimeIv;
    this.startTimeTv = startTimeTv;
    this.textViewTime = textViewTime;
    this.textViewWeekdays = textViewWeekdays;
    this.timeRangeCheckbox = timeRangeCheckbox;
  }

  /**
   * Narrows the return type of the ViewBinding contract to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. LayoutInflater then has no
   * parent to build LayoutParams from, so the root element's layout attributes are not applied
   * until some container adds the root.
   */
  @NonNull
  public static FragmentEditCreateAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentEditCreateAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which bind
    // needs. The parent still supplies LayoutParams for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_create_automation, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the parent keeps a view that
      // no binding wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already built, such as one a fragment has inflated. rootView must be a
   * RelativeLayout, or the cast in the constructor call throws a ClassCastException, but only
   * after all 21 lookups succeed.
   */
  @NonNull
  public static FragmentEditCreateAutomationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the successful return and drop straight to the
    // error code after the block.
    missingId: {
      // Setting id before each lookup is what makes it name the right view on a break. For
      // example, if the first seven views are found but end_time_iv is not, id still holds
      // R.id.end_time_iv when the block exits. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.add_duration_container;
      // The lookup searches the descendants of rootView by id and returns null when none matches.
      // If the match is of another type, assigning it to the typed local throws a
      // ClassCastException rather than breaking out of the block.
      FrameLayout addDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDurationContainer == null) {
        break missingId;
      }

      id = R.id.automation_title_edit_text;
      EditText automationTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (automationTitleEditText == null) {
        break missingId;
      }

      id = R.id.button_save_automation;
      Button buttonSaveAutomation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAutomation == null) {
        break missingId;
      }

      id = R.id.condition_recycler_view;
      RecyclerView conditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_or_edit_automation_title;
      TextView createOrEditAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (createOrEditAutomationTitle == null) {
        break missingId;
      }

      id = R.id.devices_to_perform_recycler_view;
      RecyclerView devicesToPerformRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesToPerformRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_time_container;
      FrameLayout endTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.end_time_iv;
      ImageView endTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.if_text_view;
      TextView ifTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifTextView == null) {
        break missingId;
      }

      id = R.id.label_working_time_range;
      TextView labelWorkingTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (labelWorkingTimeRange == null) {
        break missingId;
      }

      id = R.id.linear_time_range;
      LinearLayout linearTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeRange == null) {
        break missingId;
      }

      id = R.id.macro_scroll_view;
      ScrollView macroScrollView = ViewBindings.findChildViewById(rootView, id);
      if (macroScrollView == null) {
        break missingId;
      }

      id = R.id.perform_text_view;
      TextView performTextView = ViewBindings.findChildViewById(rootView, id);
      if (performTextView == null) {
        break missingId;
      }

      id = R.id.select_time_device_text_view;
      TextView selectTimeDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeDeviceTextView == null) {
        break missingId;
      }

      id = R.id.start_time_container;
      FrameLayout startTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimeContainer == null) {
        break missingId;
      }

      id = R.id.start_time_iv;
      ImageView startTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeIv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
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

      id = R.id.time_range_checkbox;
      AppCompatCheckBox timeRangeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeCheckbox == null) {
        break missingId;
      }

      // This is reached only when all 21 lookups succeeded, so every argument is non-null.
      return new FragmentEditCreateAutomationBinding((RelativeLayout) rootView, addDurationContainer,
          automationTitleEditText, buttonSaveAutomation, conditionRecyclerView,
          createOrEditAutomationTitle, devicesToPerformRecyclerView, endTimeContainer, endTimeIv,
          endTimeTv, ifTextView, labelWorkingTimeRange, linearTimeRange, macroScrollView,
          performTextView, selectTimeDeviceTextView, startTimeContainer, startTimeIv, startTimeTv,
          textViewTime, textViewWeekdays, timeRangeCheckbox);
    }
    // getResourceName turns the failing numeric id into its readable package:type/entry name, so
    // the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, from whichever caller of bind
    // hit it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
