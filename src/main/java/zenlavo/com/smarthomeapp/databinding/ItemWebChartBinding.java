/*
 * Binds the item_web_chart layout: a RelativeLayout root holding a count container, a count text
 * and a title text. inflate builds the layout and passes its root to bind. bind looks up the three
 * children in order and throws naming the first one missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemWebChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countContainer;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView titleTv;

  private ItemWebChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countContainer, @NonNull TextView countTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countContainer = countContainer;
    this.countTv = countTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. The root is attached only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // count_tv is searched under the whole root, not only inside count_container, so it is found
      // wherever it sits in the hierarchy.
      id = R.id.count_container;
      RelativeLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ItemWebChartBinding((RelativeLayout) rootView, countContainer, countTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
