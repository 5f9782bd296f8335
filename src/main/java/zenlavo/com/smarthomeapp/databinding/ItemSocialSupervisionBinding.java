/*
 * Binds the item_social_supervision layout: a RelativeLayout root holding a nested RelativeLayout,
 * a PieChart from the MPAndroidChart library, an ImageView icon and a title TextView. inflate()
 * builds the tree and passes it to bind(), which resolves the four children in order and builds
 * the instance only when each one is present. A missing child ends in a NullPointerException
 * naming its ID, so chart and text setup code can use the fields without null checks.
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

import com.github.mikephil.charting.charts.PieChart;

import zenlavo.com.smarthomeapp.R;

public final class ItemSocialSupervisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout socialDescriptionContainer;

  /**
   * Typed as the library's PieChart, so the layout must declare that class for this ID, or the
   * assignment in bind() fails with a ClassCastException.
   */
  @NonNull
  public final PieChart socialPieChart;

  @NonNull
  public final ImageView socialSupervisionIconIv;

  @NonNull
  public final TextView socialSupervisionTitleTv;

  private ItemSocialSupervisionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout socialDescriptionContainer, @NonNull PieChart socialPieChart,
      @NonNull ImageView socialSupervisionIconIv, @NonNull TextView socialSupervisionTitleTv) {
    this.rootView = rootView;
    this.socialDescriptionContainer = socialDescriptionContainer;
    this.socialPieChart = socialPieChart;
    this.socialSupervisionIconIv = socialSupervisionIconIv;
    this.socialSupervisionTitleTv = socialSupervisionTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only shapes layout params, and addView attaches later
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialSupervisionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up; for example, if the container and chart are found but the
    // icon is not, the break leaves social_supervision_icon_iv for the message.
    missingId: {
      id = R.id.social_description_container;
      RelativeLayout socialDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.social_pie_chart;
      PieChart socialPieChart = ViewBindings.findChildViewById(rootView, id);
      if (socialPieChart == null) {
        break missingId;
      }

      id = R.id.social_supervision_icon_iv;
      ImageView socialSupervisionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (socialSupervisionIconIv == null) {
        break missingId;
      }

      id = R.id.social_supervision_title_tv;
      TextView socialSupervisionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (socialSupervisionTitleTv == null) {
        break missingId;
      }

      return new ItemSocialSupervisionBinding((RelativeLayout) rootView,
          socialDescriptionContainer, socialPieChart, socialSupervisionIconIv,
          socialSupervisionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
