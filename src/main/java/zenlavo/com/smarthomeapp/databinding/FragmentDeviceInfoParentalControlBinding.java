/*
 * Binds the fragment_device_info_parental_control layout, rooted in a NestedScrollView, to
 * twenty-three typed child views held in public final fields. Both inflate overloads create the
 * tree from the layout resource and pass its root to bind. bind searches for each id in a fixed
 * order and stops at the first absent one, throwing with that id's resource name. Otherwise it
 * passes all the views, in the same order, to the private constructor. Instances therefore exist
 * only when every view was found.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * All fields are final and assigned once in the constructor, so a binding always refers to the
 * single tree it was bound to.
 */
public final class FragmentDeviceInfoParentalControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its NestedScrollView type so callers need
   * no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView addBlockCategoryCdv;

  @NonNull
  public final CardView addBlockCategoryContainer;

  /**
   * Typed as ImageView, as are blockCategoryContainer and both open...ListContainer fields; the
   * declared type, not the name, decides what bind casts the found view to and which methods
   * callers can use.
   */
  @NonNull
  public final ImageView addBlockWebUrlContainer;

  @NonNull
  public final CardView addBlockWebsiteCdv;

  @NonNull
  public final CardView addBlockWebsiteContainer;

  @NonNull
  public final ImageView blockCategoryContainer;

  @NonNull
  public final TextView blockCategoryTv;

  @NonNull
  public final EditText blockWebUrlEdt;

  @NonNull
  public final RecyclerView blockedCategoriesRv;

  @NonNull
  public final RecyclerView blockedWebsitesRv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final TextView internetAccessBlockTv;

  @NonNull
  public final TextView internetAccessLimitTv;

  @NonNull
  public final TextView internetAccessOnTv;

  @NonNull
  public final CardView limitsDetailsContainer;

  @NonNull
  public final TextView limitsDetailsTv;

  @NonNull
  public final ImageView openBlockCategoryListContainer;

  @NonNull
  public final ImageView openBlockWebListContainer;

  @NonNull
  public final TextView removeBlockCategoryTv;

  @NonNull
  public final TextView removeBlockWebUrlTv;

  /**
   * The resource id is vInternetAccessCard in camel case, unlike the snake_case ids of the other
   * views, so the field name and the id are identical.
   */
  @NonNull
  public final CardView vInternetAccessCard;

  @NonNull
  public final TextView vInternetAccessText;

  /**
   * Argument order must match the call in bind exactly. Several neighbouring parameters share a
   * type, such as the runs of CardView and TextView, so a swapped pair would still compile and
   * bind the wrong views.
   */
  private FragmentDeviceInfoParentalControlBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView addBlockCategoryCdv, @NonNull CardView addBlockCategoryContainer,
      @NonNull ImageView addBlockWebUrlContainer, @NonNull CardView addBlockWebsiteCdv,
      @NonNull CardView addBlockWebsiteContainer, @NonNull ImageView blockCategoryContainer,
      @NonNull TextView blockCategoryTv, @NonNull EditText blockWebUrlEdt,
      @NonNull RecyclerView blockedCategoriesRv, @NonNull RecyclerView blockedWebsitesRv,
      @NonNull TextView deviceNameTv, @NonNull TextView deviceStatusTv,
      @NonNull TextView internetAccessBlockTv, @NonNull TextView internetAccessLimitTv,
      @NonNull TextView internetAccessOnTv, @NonNull CardView limitsDetailsContainer,
      @NonNull TextView limitsDetailsTv, @NonNull ImageView openBlockCategoryListContainer,
      @NonNull ImageView openBlockWebListContainer, @NonNull TextView removeBlockCategoryTv,
      @NonNull TextView removeBlockWebUrlTv, @NonNull CardView vInternetAccessCard,
      @NonNull TextView vInternetAccessText) {
    this.rootView = rootView;
    this.addBlockCategoryCdv = addBlockCategoryCdv;
    this.addBlockCategoryContainer = addBlockCategoryContainer;
    this.addBlockWebUrlContainer = addBlockWebUrlContainer;
    this.addBlockWebsiteCdv = addBlockWebsiteCdv;
    this.addBlockWebsiteContainer = addBlockWebsiteContainer;
    this.blockCategoryContainer = blockCategoryContainer;
    this.blockCategoryTv = blockCategoryTv;
    this.blockWebUrlEdt = blockWebUrlEdt;
    this.blockedCategoriesRv = blockedCategoriesRv;
    this.blockedWebsitesRv = blockedWebsitesRv;
    this.deviceNameTv = deviceNameTv;
    this.deviceStatusTv = deviceStatusTv;
    this.internetAccessBlockTv = internetAccessBlockTv;
    this.internetAccessLimitTv = internetAccessLimitTv;
    this.internetAccessOnTv = internetAccessOnTv;
    this.limitsDetailsContainer = limitsDetailsContainer;
    this.limitsDetailsTv = limitsDetailsTv;
    this.openBlockCategoryListContainer = openBlockCategoryListContainer;
    this.openBlockWebListContainer = openBlockWebListContainer;
    this.removeBlockCategoryTv = removeBlockCategoryTv;
    this.removeBlockWebUrlTv = removeBlockWebUrlTv;
    this.vInternetAccessCard = vInternetAccessCard;
    this.vInternetAccessText = vInternetAccessText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root element's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, because
    // inflating with attach set would return the parent rather than the root that bind must
    // receive. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_info_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoParentalControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw after it, so the
    // return inside is reached only when all twenty-three views are found, and only the first
    // missing one is reported.
    missingId: {
      // id is set before every lookup so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.add_block_category_cdv;
      CardView addBlockCategoryCdv = ViewBindings.findChildViewById(rootView, id);
      if (addBlockCategoryCdv == null) {
        break missingId;
      }

      id = R.id.add_block_category_container;
      CardView addBlockCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBlockCategoryContainer == null) {
        break missingId;
      }

      id = R.id.add_block_web_url_container;
      ImageView addBlockWebUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBlockWebUrlContainer == null) {
        break missingId;
      }

      id = R.id.add_block_website_cdv;
      CardView addBlockWebsiteCdv = ViewBindings.findChildViewById(rootView, id);
      if (addBlockWebsiteCdv == null) {
        break missingId;
      }

      id = R.id.add_block_website_container;
      CardView addBlockWebsiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBlockWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.block_category_container;
      ImageView blockCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockCategoryContainer == null) {
        break missingId;
      }

      id = R.id.block_category_tv;
      TextView blockCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (blockCategoryTv == null) {
        break missingId;
      }

      // The found view is assigned to the declared type at this point, so a view under
      // block_web_url_edt that is not an EditText causes a ClassCastException here rather than a
      // break.
      id = R.id.block_web_url_edt;
      EditText blockWebUrlEdt = ViewBindings.findChildViewById(rootView, id);
      if (blockWebUrlEdt == null) {
        break missingId;
      }

      id = R.id.blocked_categories_rv;
      RecyclerView blockedCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (blockedCategoriesRv == null) {
        break missingId;
      }

      id = R.id.blocked_websites_rv;
      RecyclerView blockedWebsitesRv = ViewBindings.findChildViewById(rootView, id);
      if (blockedWebsitesRv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.internet_access_block_tv;
      TextView internetAccessBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (internetAccessBlockTv == null) {
        break missingId;
      }

      id = R.id.internet_access_limit_tv;
      TextView internetAccessLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (internetAccessLimitTv == null) {
        break missingId;
      }

      id = R.id.internet_access_on_tv;
      TextView internetAccessOnTv = ViewBindings.findChildViewById(rootView, id);
      if (internetAccessOnTv == null) {
        break missingId;
      }

      id = R.id.limits_details_container;
      CardView limitsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.limits_details_tv;
      TextView limitsDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (limitsDetailsTv == null) {
        break missingId;
      }

      id = R.id.open_block_category_list_container;
      ImageView openBlockCategoryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBlockCategoryListContainer == null) {
        break missingId;
      }

      id = R.id.open_block_web_list_container;
      ImageView openBlockWebListContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBlockWebListContainer == null) {
        break missingId;
      }

      id = R.id.remove_block_category_tv;
      TextView removeBlockCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (removeBlockCategoryTv == null) {
        break missingId;
      }

      id = R.id.remove_block_web_url_tv;
      TextView removeBlockWebUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (removeBlockWebUrlTv == null) {
        break missingId;
      }

      // Example: if vInternetAccessCard is absent, the twenty-one lookups above have succeeded,
      // the break leaves id as R.id.vInternetAccessCard, and vInternetAccessText is never
      // searched.
      id = R.id.vInternetAccessCard;
      CardView vInternetAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (vInternetAccessCard == null) {
        break missingId;
      }

      id = R.id.vInternetAccessText;
      TextView vInternetAccessText = ViewBindings.findChildViewById(rootView, id);
      if (vInternetAccessText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView fails here with
      // ClassCastException after every child has been found.
      return new FragmentDeviceInfoParentalControlBinding((NestedScrollView) rootView,
          addBlockCategoryCdv, addBlockCategoryContainer, addBlockWebUrlContainer,
          addBlockWebsiteCdv, addBlockWebsiteContainer, blockCategoryContainer, blockCategoryTv,
          blockWebUrlEdt, blockedCategoriesRv, blockedWebsitesRv, deviceNameTv, deviceStatusTv,
          internetAccessBlockTv, internetAccessLimitTv, internetAccessOnTv, limitsDetailsContainer,
          limitsDetailsTv, openBlockCategoryListContainer, openBlockWebListContainer,
          removeBlockCategoryTv, removeBlockWebUrlTv, vInternetAccessCard, vInternetAccessText);
    }
    // Reached only through a break; getResourceName expands the integer id into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
