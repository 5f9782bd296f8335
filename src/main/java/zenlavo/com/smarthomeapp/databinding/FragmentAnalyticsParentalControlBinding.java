/*
 * Builds typed references to the fragment_analytics_parental_control layout, whose root is a
 * LinearLayout. inflate creates the tree and passes the root to bind. bind fetches a RecyclerView,
 * two buttons and a text view by id in order. When all four exist, it stores them with the root in
 * public final fields. If any is absent, it throws a NullPointerException naming the first absent
 * id, and nothing is returned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAnalyticsParentalControlBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's outer element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  /**
   * The lookup result is assigned to Button, so the view with id send_report_tv must be a Button
   * even though its name ends in Tv.
   */
  @NonNull
  public final Button sendReportTv;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final Button viewInAppTv;

  private FragmentAnalyticsParentalControlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devicesRv, @NonNull Button sendReportTv, @NonNull TextView tvWelcome,
      @NonNull Button viewInAppTv) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.sendReportTv = sendReportTv;
    this.tvWelcome = tvWelcome;
    this.viewInAppTv = viewInAppTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. addView runs only for a true attachToParent and needs a
   * non-null parent. bind then checks all four ids before a binding is returned.
   */
  @NonNull
  public static FragmentAnalyticsParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analytics_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsParentalControlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run in the order devices_rv, send_report_tv, tvWelcome, viewInApp_tv. With both
    // tvWelcome and viewInApp_tv missing, only tvWelcome appears in the message, because id is not
    // advanced after the break.
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.send_report_tv;
      Button sendReportTv = ViewBindings.findChildViewById(rootView, id);
      if (sendReportTv == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewInApp_tv;
      Button viewInAppTv = ViewBindings.findChildViewById(rootView, id);
      if (viewInAppTv == null) {
        break missingId;
      }

      // Every argument is non-null here. A root of any type other than LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentAnalyticsParentalControlBinding((LinearLayout) rootView, devicesRv,
          sendReportTv, tvWelcome, viewInAppTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
