/*
 * Binds the power_chart_line_view layout, which is inflated straight into a caller-supplied parent
 * rather than returned with its own root. Its inflate therefore requires a non-null parent, merges
 * the layout into it and binds against that parent. getRoot then returns the parent, and lineChart
 * is the chart found inside it.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Objects;

import zenlavo.com.smarthomeapp.R;

public final class PowerChartLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineChart lineChart;

  private PowerChartLineViewBinding(@NonNull View rootView, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerChartLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because bind searches the parent; a null parent fails at once
    // with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, which is why bind is called
    // on parent rather than on a separate root.
    inflater.inflate(R.layout.power_chart_line_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PowerChartLineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View that holds a line_chart child is accepted as
      // the root.
      return new PowerChartLineViewBinding(rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
