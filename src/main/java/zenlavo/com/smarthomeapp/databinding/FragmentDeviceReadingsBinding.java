/*
 * Wraps the inflated device-readings screen and resolves each of its widgets once, so callers
 * reach them through typed fields instead of repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads, which then hand the root to bind, or passes an
 * already inflated root straight to bind. bind searches the root's tree for each id in a fixed
 * order and builds the object only when every required view is found. The app bar is the one
 * exception: it may be null. Once constructed, the fields never change, and getRoot hands back the
 * view the lookups started from.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

import zenlavo.com.smarthomeapp.R;

/**
 * Immutable holder whose fields are set once by the private constructor. Every field except
 * appBarHistory is non-null, because bind aborts before construction if any of those views is
 * absent.
 */
public final class FragmentDeviceReadingsBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so this binding accepts whatever root type the layout
   * declares. getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * bind stores whatever the lookup returns, including null, so code using this field must check
   * it before touching the app bar.
   */
  @Nullable
  public final AppBarLayout appBarHistory;

  @NonNull
  public final LinearLayout averageContainer;

  @NonNull
  public final TextView averageTextView;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView maximumTextView;

  @NonNull
  public final ImageView minArrow;

  @NonNull
  public final TextView minimumTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final ImageView orangeArrow;

  @NonNull
  public final ImageView redArrow;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final LinearLayout timingsBackground;

  @NonNull
  public final TextView todayTextView;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final LineChart valueChart;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weekTextView;

  @NonNull
  public final TextView yesterdayTextView;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * required lookup has succeeded.
   */
  private FragmentDeviceReadingsBinding(@NonNull View rootView,
      @Nullable AppBarLayout appBarHistory, @NonNull LinearLayout averageContainer,
      @NonNull TextView averageTextView, @NonNull TextView batteryLevel,
      @NonNull FrameLayout chartContainer, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceNameText, @NonNull RecyclerView eventRecyclerView,
      @NonNull TextView loadingText, @NonNull TextView maximumTextView, @NonNull ImageView minArrow,
      @NonNull TextView minimumTextView, @NonNull TextView monthTextView,
      @NonNull ImageView orangeArrow, @NonNull ImageView redArrow,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull LinearLayout timingsBackground,
      @NonNull TextView todayTextView, @NonNull RelativeLayout topContainer,
      @NonNull TextView unitTextView, @NonNull LineChart valueChart, @NonNull View view,
      @NonNull TextView weekTextView, @NonNull TextView yesterdayTextView) {
    this.rootView = rootView;
    this.appBarHistory = appBarHistory;
    this.averageContainer = averageContainer;
    this.averageTextView = averageTextView;
    this.batteryLevel = batteryLevel;
    this.chartContainer = chartContainer;
    this.deviceIcon = deviceIcon;
    this.deviceNameText = deviceNameText;
    this.eventRecyclerView = eventRecyclerView;
    this.loadingText = loadingText;
    this.maximumTextView = maximumTextView;
    this.minArrow = minArrow;
    this.minimumTextView = minimumTextView;
    this.monthTextView = monthTextView;
    this.orangeArrow = orangeArrow;
    this.redArrow = redArrow;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timingsBackground = timingsBackground;
    this.todayTextView = todayTextView;
    this.topContainer = topContainer;
    this.unitTextView = unitTextView;
    this.valueChart = valueChart;
    this.view = view;
    this.weekTextView = weekTextView;
    this.yesterdayTextView = yesterdayTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
   * some container adds it.
   */
  @NonNull
  public static FragmentDeviceReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build LayoutParams suited
    // to that parent. Inserting the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_device_readings, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads finish in bind, so a layout missing a required view fails at inflation time
    // rather than later.
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree, for example one a fragment framework created. Searches
   * for each id beneath rootView and returns a fully populated binding or throws.
   */
  @NonNull
  public static FragmentDeviceReadingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, its id is written into id, so a break leaves the block with id naming
    // the view that failed. If average_container and battery_level were both absent, only
    // average_container would be reported, because it is checked first.
    missingId: {
      // Optional view, may be absent in some layout variants.
      id = R.id.app_bar_history;
      // No null check follows, so an absent app bar does not stop binding and reaches the
      // constructor as null.
      AppBarLayout appBarHistory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.average_container;
      LinearLayout averageContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageContainer == null) {
        break missingId;
      }

      id = R.id.average_text_view;
      TextView averageTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageTextView == null) {
        break missingId;
      }

      id = R.id.battery_level;
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the zenlavo.com.stcmobile R class, so the
      // lookup depends on that id being present in this layout's tree.
      id = zenlavo.com.stcmobile.R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.event_recycler_view;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.maximum_text_view;
      TextView maximumTextView = ViewBindings.findChildViewById(rootView, id);
      if (maximumTextView == null) {
        break missingId;
      }

      id = R.id.min_arrow;
      ImageView minArrow = ViewBindings.findChildViewById(rootView, id);
      if (minArrow == null) {
        break missingId;
      }

      id = R.id.minimum_text_view;
      TextView minimumTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumTextView == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.orange_arrow;
      ImageView orangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (orangeArrow == null) {
        break missingId;
      }

      id = R.id.red_arrow;
      ImageView redArrow = ViewBindings.findChildViewById(rootView, id);
      if (redArrow == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timings_background;
      LinearLayout timingsBackground = ViewBindings.findChildViewById(rootView, id);
      if (timingsBackground == null) {
        break missingId;
      }

      id = R.id.today_text_view;
      TextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.unit_text_view;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.value_chart;
      LineChart valueChart = ViewBindings.findChildViewById(rootView, id);
      if (valueChart == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.week_text_view;
      TextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      id = R.id.yesterday_text_view;
      TextView yesterdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTextView == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned a view. No partially filled binding is
      // ever returned.
      return new FragmentDeviceReadingsBinding(rootView, appBarHistory, averageContainer,
          averageTextView, batteryLevel, chartContainer, deviceIcon, deviceNameText,
          eventRecyclerView, loadingText, maximumTextView, minArrow, minimumTextView, monthTextView,
          orangeArrow, redArrow, swipeToRefreshLayout, timingsBackground, todayTextView, topContainer,
          unitTextView, valueChart, view, weekTextView, yesterdayTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, making the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null binding, with the failing view's name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
