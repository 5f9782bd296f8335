/*
 * Binds the item_supervision_social_history layout: a RelativeLayout root with an icon ImageView
 * and three TextViews for title, time and time spent. inflate() creates the tree and hands it to
 * bind(), which resolves the four children in order and builds the instance only if all of them
 * exist. deviceRlContainer is not looked up at all: bind() takes the root itself, so it and
 * getRoot() return the same object.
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

import zenlavo.com.smarthomeapp.R;

public final class ItemSupervisionSocialHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final RelativeLayout deviceRlContainer;

  @NonNull
  public final ImageView itemSvSocialHistoryIcon;

  @NonNull
  public final TextView itemSvSocialHistoryTimeSpentTv;

  @NonNull
  public final TextView itemSvSocialHistoryTimeTv;

  @NonNull
  public final TextView itemSvSocialHistoryTitleTv;

  private ItemSupervisionSocialHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deviceRlContainer, @NonNull ImageView itemSvSocialHistoryIcon,
      @NonNull TextView itemSvSocialHistoryTimeSpentTv, @NonNull TextView itemSvSocialHistoryTimeTv,
      @NonNull TextView itemSvSocialHistoryTitleTv) {
    this.rootView = rootView;
    this.deviceRlContainer = deviceRlContainer;
    this.itemSvSocialHistoryIcon = itemSvSocialHistoryIcon;
    this.itemSvSocialHistoryTimeSpentTv = itemSvSocialHistoryTimeSpentTv;
    this.itemSvSocialHistoryTimeTv = itemSvSocialHistoryTimeTv;
    this.itemSvSocialHistoryTitleTv = itemSvSocialHistoryTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupervisionSocialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupervisionSocialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only informs layout params, and addView attaches
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supervision_social_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupervisionSocialHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup and no null check here: the root is cast directly, which throws
      // ClassCastException before any child is searched if the layout's root is not a
      // RelativeLayout.
      RelativeLayout deviceRlContainer = (RelativeLayout) rootView;

      // From here on, id tracks each lookup; if the icon exists but the time-spent view does not,
      // the exception names item_sv_social_history_time_spent_tv.
      id = R.id.item_sv_social_history_icon;
      ImageView itemSvSocialHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSvSocialHistoryIcon == null) {
        break missingId;
      }

      id = R.id.item_sv_social_history_time_spent_tv;
      TextView itemSvSocialHistoryTimeSpentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvSocialHistoryTimeSpentTv == null) {
        break missingId;
      }

      id = R.id.item_sv_social_history_time_tv;
      TextView itemSvSocialHistoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvSocialHistoryTimeTv == null) {
        break missingId;
      }

      id = R.id.item_sv_social_history_title_tv;
      TextView itemSvSocialHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvSocialHistoryTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as deviceRlContainer.
      return new ItemSupervisionSocialHistoryBinding((RelativeLayout) rootView, deviceRlContainer,
          itemSvSocialHistoryIcon, itemSvSocialHistoryTimeSpentTv, itemSvSocialHistoryTimeTv,
          itemSvSocialHistoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
