/*
 * Binds the item_supervision_web_history layout: a RelativeLayout root with an icon; title, site
 * and time TextViews; block-internet and limit-internet action TextViews; and a LinearLayout
 * action container. inflate() creates the tree and hands it to bind(), which looks up seven
 * children in order and constructs the instance only when each one is found. deviceRlContainer is
 * the root itself, cast rather than searched for, so it and getRoot() share one object. Any
 * missing child ends in a NullPointerException naming its ID.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSupervisionWebHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID as the time-history binding, but each binding resolves it only within its own
   * root view.
   */
  @NonNull
  public final TextView actionBlockInternet;

  @NonNull
  public final TextView actionLimitInternet;

  @NonNull
  public final RelativeLayout deviceRlContainer;

  @NonNull
  public final ImageView itemSvWebHistoryIcon;

  @NonNull
  public final TextView itemSvWebHistorySiteTv;

  @NonNull
  public final TextView itemSvWebHistoryTimeTv;

  @NonNull
  public final TextView itemSvWebHistoryTitleTv;

  @NonNull
  public final LinearLayout viewWebActionContainer;

  private ItemSupervisionWebHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBlockInternet, @NonNull TextView actionLimitInternet,
      @NonNull RelativeLayout deviceRlContainer, @NonNull ImageView itemSvWebHistoryIcon,
      @NonNull TextView itemSvWebHistorySiteTv, @NonNull TextView itemSvWebHistoryTimeTv,
      @NonNull TextView itemSvWebHistoryTitleTv, @NonNull LinearLayout viewWebActionContainer) {
    this.rootView = rootView;
    this.actionBlockInternet = actionBlockInternet;
    this.actionLimitInternet = actionLimitInternet;
    this.deviceRlContainer = deviceRlContainer;
    this.itemSvWebHistoryIcon = itemSvWebHistoryIcon;
    this.itemSvWebHistorySiteTv = itemSvWebHistorySiteTv;
    this.itemSvWebHistoryTimeTv = itemSvWebHistoryTimeTv;
    this.itemSvWebHistoryTitleTv = itemSvWebHistoryTitleTv;
    this.viewWebActionContainer = viewWebActionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupervisionWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupervisionWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only sets layout params; addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supervision_web_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupervisionWebHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched; for example, with both action views and the icon present but
    // no site view, the message names item_sv_web_history_site_tv.
    missingId: {
      id = R.id.action_block_internet;
      TextView actionBlockInternet = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockInternet == null) {
        break missingId;
      }

      id = R.id.action_limit_internet;
      TextView actionLimitInternet = ViewBindings.findChildViewById(rootView, id);
      if (actionLimitInternet == null) {
        break missingId;
      }

      // Cast from the root without a lookup, so it leaves id unchanged and can never be the
      // reported missing view; a root of another type throws ClassCastException.
      RelativeLayout deviceRlContainer = (RelativeLayout) rootView;

      id = R.id.item_sv_web_history_icon;
      ImageView itemSvWebHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSvWebHistoryIcon == null) {
        break missingId;
      }

      id = R.id.item_sv_web_history_site_tv;
      TextView itemSvWebHistorySiteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvWebHistorySiteTv == null) {
        break missingId;
      }

      id = R.id.item_sv_web_history_time_tv;
      TextView itemSvWebHistoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvWebHistoryTimeTv == null) {
        break missingId;
      }

      id = R.id.item_sv_web_history_title_tv;
      TextView itemSvWebHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvWebHistoryTitleTv == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means all seven children exist.
      id = R.id.view_web_action_container;
      LinearLayout viewWebActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewWebActionContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as deviceRlContainer.
      return new ItemSupervisionWebHistoryBinding((RelativeLayout) rootView, actionBlockInternet,
          actionLimitInternet, deviceRlContainer, itemSvWebHistoryIcon, itemSvWebHistorySiteTv,
          itemSvWebHistoryTimeTv, itemSvWebHistoryTitleTv, viewWebActionContainer);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
