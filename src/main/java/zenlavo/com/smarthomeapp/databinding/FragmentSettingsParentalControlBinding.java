/*
 * Binds the parental control settings layout. inflate builds the tree from
 * R.layout.fragment_settings_parental_control, and bind finds an icon, two text views, the PIN
 * settings card and the welcome text by id. The private constructor is called only after all five
 * lookups succeed, so each public field is non-null, and getRoot returns the ConstraintLayout
 * root.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSettingsParentalControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSvSocialHistoryIcon;

  @NonNull
  public final TextView itemSvSocialHistoryTimeSpentTv;

  @NonNull
  public final TextView itemSvSocialHistoryTitleTv;

  /**
   * The cast to CardView is implicit in the generic lookup, so a view of another class under
   * pin_settings_container throws ClassCastException in bind.
   */
  @NonNull
  public final CardView pinSettingsContainer;

  /**
   * R.id.tvWelcome is also used by the PIN settings layout; the lookup searches only under this
   * binding's root, so the same id elsewhere does not interfere.
   */
  @NonNull
  public final TextView tvWelcome;

  private FragmentSettingsParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSvSocialHistoryIcon,
      @NonNull TextView itemSvSocialHistoryTimeSpentTv,
      @NonNull TextView itemSvSocialHistoryTitleTv, @NonNull CardView pinSettingsContainer,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.itemSvSocialHistoryIcon = itemSvSocialHistoryIcon;
    this.itemSvSocialHistoryTimeSpentTv = itemSvSocialHistoryTimeSpentTv;
    this.itemSvSocialHistoryTitleTv = itemSvSocialHistoryTitleTv;
    this.pinSettingsContainer = pinSettingsContainer;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, which bind needs for
    // its cast; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsParentalControlBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The first of the five ids not found ends the block; for example, an absent
    // item_sv_social_history_time_spent_tv is reported and the later three are never searched.
    missingId: {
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

      id = R.id.item_sv_social_history_title_tv;
      TextView itemSvSocialHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSvSocialHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.pin_settings_container;
      CardView pinSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinSettingsContainer == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentSettingsParentalControlBinding((ConstraintLayout) rootView,
          itemSvSocialHistoryIcon, itemSvSocialHistoryTimeSpentTv, itemSvSocialHistoryTitleTv,
          pinSettingsContainer, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
