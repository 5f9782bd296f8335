/*
 * Binds the fragment_schedules layout, whose root is a MotionLayout, to typed fields: a
 * RecyclerView, a TextView, a ProgressBar and a nested binding for an included button layout.
 * Inflation goes through bind, which checks each required child and fails on the first one that is
 * missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSchedulesBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Holds a binding object rather than a view: bind wraps the found add_new_schedule view with
   * ButtonAddNewItemBinding, so its inner views are reached through this field.
   */
  @NonNull
  public final ButtonAddNewItemBinding addNewSchedule;

  @NonNull
  public final RecyclerView allSchedulesRv;

  @NonNull
  public final TextView changeTimezoneSuggestTextView;

  @NonNull
  public final ProgressBar schedulesWaitProgressBar;

  private FragmentSchedulesBinding(@NonNull MotionLayout rootView,
      @NonNull ButtonAddNewItemBinding addNewSchedule, @NonNull RecyclerView allSchedulesRv,
      @NonNull TextView changeTimezoneSuggestTextView, @NonNull ProgressBar schedulesWaitProgressBar) {
    this.rootView = rootView;
    this.addNewSchedule = addNewSchedule;
    this.allSchedulesRv = allSchedulesRv;
    this.changeTimezoneSuggestTextView = changeTimezoneSuggestTextView;
    this.schedulesWaitProgressBar = schedulesWaitProgressBar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves that view's id behind for the error message.
    missingId: {
      id = R.id.add_new_schedule;
      // Found as a plain View and then handed whole to ButtonAddNewItemBinding.bind, which binds
      // the included layout's own children; any exception from there passes straight out of this
      // method.
      View addNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (addNewSchedule == null) {
        break missingId;
      }
      ButtonAddNewItemBinding binding_addNewSchedule = ButtonAddNewItemBinding.bind(addNewSchedule);

      id = R.id.all_schedules_rv;
      RecyclerView allSchedulesRv = ViewBindings.findChildViewById(rootView, id);
      if (allSchedulesRv == null) {
        break missingId;
      }

      id = R.id.change_timezone_suggest_text_view;
      TextView changeTimezoneSuggestTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTimezoneSuggestTextView == null) {
        break missingId;
      }

      id = R.id.schedules_wait_progress_bar;
      ProgressBar schedulesWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (schedulesWaitProgressBar == null) {
        break missingId;
      }

      // The MotionLayout cast fails with ClassCastException if rootView is some other type, even
      // though every child was found.
      return new FragmentSchedulesBinding((MotionLayout) rootView, binding_addNewSchedule,
          allSchedulesRv, changeTimezoneSuggestTextView, schedulesWaitProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
