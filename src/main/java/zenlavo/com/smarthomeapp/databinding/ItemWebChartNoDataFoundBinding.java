/*
 * Binds the item_web_chart_no_data_found layout, a FrameLayout root holding one TextView, to typed
 * fields. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and then pass the root to bind. bind looks up vText and, if it is absent,
 * throws a NullPointerException naming that id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.item_web_chart_no_data_found view. */
public final class ItemWebChartNoDataFoundBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView vText;

  /**
   * Private, so instances come only from bind, which calls it only after vText has been found.
   */
  private ItemWebChartNoDataFoundBinding(@NonNull FrameLayout rootView, @NonNull TextView vText) {
    this.rootView = rootView;
    this.vText = vText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebChartNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebChartNoDataFoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent still supplies layout params.
    // Adding happens below only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_web_chart_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebChartNoDataFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView vText = ViewBindings.findChildViewById(rootView, R.id.vText);
      // A missing vText records its id and leaves the labeled block, skipping the constructor and
      // falling through to the throw.
      if (vText == null) {
        id = R.id.vText;
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemWebChartNoDataFoundBinding((FrameLayout) rootView, vText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
