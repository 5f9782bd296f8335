/*
 * Binds the item_supervision_time_history layout: a RelativeLayout root holding an icon and title,
 * time and time-spent TextViews, two action TextViews for blocking and limiting internet, and two
 * LinearLayout containers. inflate() builds the tree and passes it to bind(), which resolves eight
 * children in a fixed order and builds the instance only when every one is present.
 * deviceRlContainer is the root itself rather than a looked-up child, so it matches getRoot(). A
 * missing child throws a NullPointerException naming its ID, so callers can use all nine public
 * fields without null checks.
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

public final class ItemSupervisionTimeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBlockInternet;

  @NonNull
  public final TextView actionLimitInternet;

  /**
   * Same object as rootView, so layout or visibility changes made through this field act on the
   * whole item.
   */
  @NonNull
  public final RelativeLayout deviceRlContainer;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemSvTimeHistoryIcon;

  @NonNull
  public final TextView itemSvTimeHistoryTitleTv;

  @NonNull
  public final TextView itemSvTimeSpentTv;

  @NonNull
  public final TextView itemSvTimeTv;

  @NonNull
  public final LinearLayout timeSvActionContainer;

  private ItemSupervisionTimeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBlockInternet, @NonNull TextView actionLimitInternet,
      @NonNull RelativeLayout deviceRlContainer, @NonNull LinearLayout itemContainer,
      @NonNull ImageView itemSvTimeHistoryIcon, @NonNull TextView itemSvTimeHistoryTitleTv,
      @NonNull TextView itemSvTimeSpentTv, @NonNull TextView itemSvTimeTv,
      @NonNull LinearLayout timeSvActionContainer) {
    this.rootView = rootView;
    this.actionBlockInternet = actionBlockInternet;
    this.actionLimitInternet = actionLimitInternet;
    this.deviceRlContainer = deviceRlContainer;
    this.itemContainer = itemContainer;
    this.itemSvTimeHistoryIcon = itemSvTimeHistoryIcon;
    this.itemSvTimeHistoryTitleTv = itemSvTimeHistoryTitleTv;
    this.itemSvTimeSpentTv = itemSvTimeSpentTv;
    this.itemSvTimeTv = itemSvTimeTv;
    this.timeSvActionContainer = timeSvActionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupervisionTimeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupervisionTimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout params, and addView attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supervision_time_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupervisionTimeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order, and id holds the ID in progress; for example, if both
    // action views exist but item_container does not, the message names item_container.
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

      // Taken from the root by a cast with no lookup, so id is not updated here and this view
      // can't be reported as missing; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout deviceRlContainer = (RelativeLayout) rootView;

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_sv_time_history_icon;
      ImageView itemSvTimeHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSvTimeHistoryIcon == null) {
        break missingId;
      }

      id = R.id.item_sv_time_history_title_tv;
      TextView itemSvTimeHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvTimeHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.item_sv_time_spent_tv;
      TextView itemSvTimeSpentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvTimeSpentTv == null) {
        break missingId;
      }

      id = R.id.item_sv_time_tv;
      TextView itemSvTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvTimeTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all eight children were found.
      id = R.id.time_sv_action_container;
      LinearLayout timeSvActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSvActionContainer == null) {
        break missingId;
      }

      // rootView and deviceRlContainer receive the same object.
      return new ItemSupervisionTimeHistoryBinding((RelativeLayout) rootView, actionBlockInternet,
          actionLimitInternet, deviceRlContainer, itemContainer, itemSvTimeHistoryIcon,
          itemSvTimeHistoryTitleTv, itemSvTimeSpentTv, itemSvTimeTv, timeSvActionContainer);
    }
    // getResourceName returns the full package:type/entry name of the ID that failed, and the
    // message appends it as is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
