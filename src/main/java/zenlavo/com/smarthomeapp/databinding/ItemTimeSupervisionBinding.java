/*
 * Binds the item_time_supervision layout: a RelativeLayout root with a divider, a BarChart, an
 * icon, a title and a value text, each exposed as a final field. inflate builds the layout and
 * passes its root to bind. bind finds the six children by id in field order and throws on the
 * first one that is absent. After construction the references never change.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import zenlavo.com.smarthomeapp.R;

public final class ItemTimeSupervisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class that carries the divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * findChildViewById's generic result is assigned to BarChart. A view of another class under this
   * id therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BarChart timeBarChart;

  @NonNull
  public final RelativeLayout timeDescriptionContainer;

  @NonNull
  public final ImageView timeSupervisionIconIv;

  @NonNull
  public final TextView timeSupervisionTitleTv;

  @NonNull
  public final TextView timeValueTv;

  private ItemTimeSupervisionBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull BarChart timeBarChart, @NonNull RelativeLayout timeDescriptionContainer,
      @NonNull ImageView timeSupervisionIconIv, @NonNull TextView timeSupervisionTitleTv,
      @NonNull TextView timeValueTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.timeBarChart = timeBarChart;
    this.timeDescriptionContainer = timeDescriptionContainer;
    this.timeSupervisionIconIv = timeSupervisionIconIv;
    this.timeSupervisionTitleTv = timeSupervisionTitleTv;
    this.timeValueTv = timeValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone use, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_time_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSupervisionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Once a lookup returns null, the views after it in this order are never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.time_bar_chart;
      BarChart timeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (timeBarChart == null) {
        break missingId;
      }

      id = R.id.time_description_container;
      RelativeLayout timeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.time_supervision_icon_iv;
      ImageView timeSupervisionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (timeSupervisionIconIv == null) {
        break missingId;
      }

      id = R.id.time_supervision_title_tv;
      TextView timeSupervisionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSupervisionTitleTv == null) {
        break missingId;
      }

      id = R.id.time_value_tv;
      TextView timeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTv == null) {
        break missingId;
      }

      return new ItemTimeSupervisionBinding((RelativeLayout) rootView, divider, timeBarChart,
          timeDescriptionContainer, timeSupervisionIconIv, timeSupervisionTitleTv, timeValueTv);
    }
    // getResourceName turns the int id into a readable name for the message. A layout lacking
    // time_value_tv therefore reports that resource name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
