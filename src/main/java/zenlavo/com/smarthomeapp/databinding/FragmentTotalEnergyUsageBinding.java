/*
 * Binds the total energy usage layout to typed fields. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up each required child by id in
 * a fixed order, and the private constructor stores every view once in a public final field. The
 * root is a SwipeRefreshLayout and also fills swipeToRefreshLayout, so getRoot and that field give
 * the same object. Any absent id stops construction with a NullPointerException, so a binding
 * never holds a null field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** View binding for the total energy usage layout */
public final class FragmentTotalEnergyUsageBinding implements ViewBinding {
  /**
   * Same object as swipeToRefreshLayout; kept separately so getRoot can return it typed as
   * SwipeRefreshLayout.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  /** Group all the ui in one container */
  @NonNull public final ConstraintLayout containerEnergyUsage;

  /** Text view to show the bill for the estimated usage */
  @NonNull public final TextView estimatedBillTextView;

  /** View that holds the bill for the estimated usage */
  @NonNull public final TextView estimatedBillValueTextView;

  /** Text view to show the estimated usage */
  @NonNull public final TextView estimatedUsageTextView;

  /** View that holds the estimated usage */
  @NonNull public final TextView estimatedUsageValueTextView;

  /**
   * ConstraintLayout Guideline found under the id guideline; it is required like the other views,
   * so a layout without it fails bind.
   */
  @NonNull public final Guideline guideline;

  /** Text view to show the bill for the past year */
  @NonNull public final TextView lastYearBillTextView;

  /** View that holds the bill for the past year */
  @NonNull public final TextView lastYearBillValueTextView;

  /** View that holds the energy usage for the past year */
  @NonNull public final TextView lastYearEnergyValueTextView;

  /** Text view to show the past year */
  @NonNull public final TextView lastYearTextView;

  /** View showing the progress bar */
  @NonNull public final ProgressBar progressBar;

  /** Swipe to refresh layout, which is also the root view */
  @NonNull public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Plain View found under the id view; it is typed only as View, so callers must cast it to use
   * anything narrower.
   */
  @NonNull public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here and
   * rootView and swipeToRefreshLayout arrive as the same object. Arguments must keep the field
   * order, since many share the TextView type and a swap would still compile.
   */
  private FragmentTotalEnergyUsageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout containerEnergyUsage, @NonNull TextView estimatedBillTextView,
      @NonNull TextView estimatedBillValueTextView, @NonNull TextView estimatedUsageTextView,
      @NonNull TextView estimatedUsageValueTextView, @NonNull Guideline guideline,
      @NonNull TextView lastYearBillTextView, @NonNull TextView lastYearBillValueTextView,
      @NonNull TextView lastYearEnergyValueTextView, @NonNull TextView lastYearTextView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.containerEnergyUsage = containerEnergyUsage;
    this.estimatedBillTextView = estimatedBillTextView;
    this.estimatedBillValueTextView = estimatedBillValueTextView;
    this.estimatedUsageTextView = estimatedUsageTextView;
    this.estimatedUsageValueTextView = estimatedUsageValueTextView;
    this.guideline = guideline;
    this.lastYearBillTextView = lastYearBillTextView;
    this.lastYearBillValueTextView = lastYearBillValueTextView;
    this.lastYearEnergyValueTextView = lastYearEnergyValueTextView;
    this.lastYearTextView = lastYearTextView;
    this.progressBar = progressBar;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the view that inflate produced or that bind was given, already cast to
    // SwipeRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTotalEnergyUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalEnergyUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while a given parent still supplies layout params; attaching by hand afterwards
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.fragment_total_energy_usage, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalEnergyUsageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name whichever view
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.container_energy_usage;
      ConstraintLayout containerEnergyUsage = ViewBindings.findChildViewById(rootView, id);
      if (containerEnergyUsage == null) {
        break missingId;
      }

      id = R.id.estimated_bill_text_view;
      TextView estimatedBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedBillTextView == null) {
        break missingId;
      }

      id = R.id.estimated_bill_value_text_view;
      TextView estimatedBillValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedBillValueTextView == null) {
        break missingId;
      }

      id = R.id.estimated_usage_text_view;
      TextView estimatedUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageTextView == null) {
        break missingId;
      }

      id = R.id.estimated_usage_value_text_view;
      TextView estimatedUsageValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageValueTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.last_year_bill_text_view;
      TextView lastYearBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastYearBillTextView == null) {
        break missingId;
      }

      id = R.id.last_year_bill_value_text_view;
      TextView lastYearBillValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastYearBillValueTextView == null) {
        break missingId;
      }

      id = R.id.last_year_energy_value_text_view;
      TextView lastYearEnergyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastYearEnergyValueTextView == null) {
        break missingId;
      }

      id = R.id.last_year_text_view;
      TextView lastYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastYearTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as this field, and the cast throws
      // ClassCastException if bind was handed a view of another type.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is cast again for the
      // rootView argument.
      return new FragmentTotalEnergyUsageBinding((SwipeRefreshLayout) rootView,
          containerEnergyUsage, estimatedBillTextView, estimatedBillValueTextView,
          estimatedUsageTextView, estimatedUsageValueTextView, guideline, lastYearBillTextView,
          lastYearBillValueTextView, lastYearEnergyValueTextView, lastYearTextView, progressBar,
          swipeToRefreshLayout, view);
    }
    // Only the first missing view is reported, in lookup order. For example, with only the
    // progress bar absent the message ends in "zenlavo.com.smarthomeapp:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
