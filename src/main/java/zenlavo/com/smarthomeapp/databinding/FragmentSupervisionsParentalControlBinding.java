/*
 * Gives typed access to the fragment_supervisions_parental_control layout, a NestedScrollView
 * holding a device RecyclerView, a TextView and three included sub-layouts. bind resolves each
 * child by id. For each included sub-layout it finds the include's root view and passes it to that
 * sub-layout's own binding class, so this object exposes nested bindings instead of raw views. The
 * constructor only runs after every lookup succeeds, and rootView and scrollView then hold the
 * same NestedScrollView.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSupervisionsParentalControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView devicesRv;

  /**
   * Nested binding built from the root of the included layout with id include_social_supervision,
   * giving access to that layout's own children.
   */
  @NonNull
  public final ItemSocialSupervisionBinding includeSocialSupervision;

  @NonNull
  public final ItemTimeSupervisionBinding includeTimeSupervision;

  @NonNull
  public final ItemWebSupervisionBinding includeWebSupervision;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvWelcome;

  private FragmentSupervisionsParentalControlBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView devicesRv,
      @NonNull ItemSocialSupervisionBinding includeSocialSupervision,
      @NonNull ItemTimeSupervisionBinding includeTimeSupervision,
      @NonNull ItemWebSupervisionBinding includeWebSupervision,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.includeSocialSupervision = includeSocialSupervision;
    this.includeTimeSupervision = includeTimeSupervision;
    this.includeWebSupervision = includeWebSupervision;
    this.scrollView = scrollView;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisionsParentalControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisionsParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout root is returned; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_supervisions_parental_control, parent, false);
    // addView is called on parent directly, so true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisionsParentalControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      // Looked up as a plain View and typed only through the nested binding, so this step breaks
      // only if the include itself is absent.
      id = R.id.include_social_supervision;
      View includeSocialSupervision = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialSupervision == null) {
        break missingId;
      }
      // The children inside the include are resolved by ItemSocialSupervisionBinding.bind, not by
      // this block.
      ItemSocialSupervisionBinding binding_includeSocialSupervision = ItemSocialSupervisionBinding.bind(includeSocialSupervision);

      id = R.id.include_time_supervision;
      View includeTimeSupervision = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeSupervision == null) {
        break missingId;
      }
      ItemTimeSupervisionBinding binding_includeTimeSupervision = ItemTimeSupervisionBinding.bind(includeTimeSupervision);

      id = R.id.include_web_supervision;
      View includeWebSupervision = ViewBindings.findChildViewById(rootView, id);
      if (includeWebSupervision == null) {
        break missingId;
      }
      ItemWebSupervisionBinding binding_includeWebSupervision = ItemWebSupervisionBinding.bind(includeWebSupervision);

      // Cast instead of lookup, so it cannot cause a break; a root that is not a NestedScrollView
      // throws ClassCastException before tvWelcome is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentSupervisionsParentalControlBinding((NestedScrollView) rootView, devicesRv,
          binding_includeSocialSupervision, binding_includeTimeSupervision,
          binding_includeWebSupervision, scrollView, tvWelcome);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
