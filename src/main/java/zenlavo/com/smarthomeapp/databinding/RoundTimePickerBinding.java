/*
 * Binds the round_time_picker layout, a LinearLayout root containing a set button, a
 * RoundTimeRangePicker and a WeekDaysView from the app's own screen packages. inflate inflates the
 * layout detached, optionally attaches it, and then bind resolves the three children by id. The
 * holder is built only if all three are found; otherwise bind throws, naming the missing one.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.timepicker.RoundTimeRangePicker;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.view_limits.WeekDaysView;

public final class RoundTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button set;

  /**
   * Looked up by id and returned as RoundTimeRangePicker, so the view placed under time_picker
   * must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final RoundTimeRangePicker timePicker;

  @NonNull
  public final WeekDaysView weekDays;

  private RoundTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button set,
      @NonNull RoundTimeRangePicker timePicker, @NonNull WeekDaysView weekDays) {
    this.rootView = rootView;
    this.set = set;
    this.timePicker = timePicker;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static RoundTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back from the inflater; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.round_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundTimePickerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the one the exception names if a lookup fails.
    int id;
    missingId: {
      // Lookups run in the order set, time_picker, week_days; with set and week_days both missing,
      // set is reported.
      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.time_picker;
      RoundTimeRangePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.week_days;
      WeekDaysView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new RoundTimePickerBinding((LinearLayout) rootView, set, timePicker, weekDays);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
