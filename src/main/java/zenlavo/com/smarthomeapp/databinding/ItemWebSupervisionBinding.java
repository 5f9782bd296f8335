/*
 * Binds the item_web_supervision layout to typed public fields: a RelativeLayout root holding a
 * RecyclerView, a description container, an icon and a title. The inflate overloads inflate the
 * layout detached, attach it only when asked, and hand the root to bind. bind looks up the four
 * children in a fixed order inside a labeled block. The first one missing breaks out with its id,
 * and that id's resource name goes into a NullPointerException, so only the first absent view is
 * ever reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.item_web_supervision view. */
public final class ItemWebSupervisionBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView webChartRv;

  @NonNull public final RelativeLayout webDescriptionContainer;

  @NonNull public final ImageView webSupervisionIconIv;

  @NonNull public final TextView webSupervisionTitleTv;

  /**
   * Every argument is non-null, because bind reaches this constructor only after all four lookups
   * succeed.
   */
  private ItemWebSupervisionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView webChartRv, @NonNull RelativeLayout webDescriptionContainer,
      @NonNull ImageView webSupervisionIconIv, @NonNull TextView webSupervisionTitleTv) {
    this.rootView = rootView;
    this.webChartRv = webChartRv;
    this.webDescriptionContainer = webDescriptionContainer;
    this.webSupervisionIconIv = webSupervisionIconIv;
    this.webSupervisionTitleTv = webSupervisionTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the parent's layout params apply even when not attaching.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_web_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebSupervisionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or stores its id and exits the block, so reaching the
    // return means every view was found. For example, if web_description_container is absent,
    // webChartRv is found first, id becomes the container's id, and the icon and title lookups
    // never run.
    missingId: {
      RecyclerView webChartRv = ViewBindings.findChildViewById(rootView, R.id.web_chart_rv);
      if (webChartRv == null) {
        id = R.id.web_chart_rv;
        break missingId;
      }

      RelativeLayout webDescriptionContainer = ViewBindings.findChildViewById(rootView, R.id.web_description_container);
      if (webDescriptionContainer == null) {
        id = R.id.web_description_container;
        break missingId;
      }

      ImageView webSupervisionIconIv = ViewBindings.findChildViewById(rootView, R.id.web_supervision_icon_iv);
      if (webSupervisionIconIv == null) {
        id = R.id.web_supervision_icon_iv;
        break missingId;
      }

      TextView webSupervisionTitleTv = ViewBindings.findChildViewById(rootView, R.id.web_supervision_title_tv);
      if (webSupervisionTitleTv == null) {
        id = R.id.web_supervision_title_tv;
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemWebSupervisionBinding((RelativeLayout) rootView, webChartRv,
          webDescriptionContainer, webSupervisionIconIv, webSupervisionTitleTv);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
