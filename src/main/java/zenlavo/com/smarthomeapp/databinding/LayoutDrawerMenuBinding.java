/*
 * Binds the layout_drawer_menu layout to typed fields: a FrameLayout root holding user text
 * fields, a set of LinearLayout menu entries, an icon and an included logo. inflate creates the
 * view detached, attaches it only on request, then hands it to bind. bind resolves every child in
 * a fixed order inside a labeled block, and the first missing one breaks out with its id, which is
 * reported in a NullPointerException. The included logo is found as a plain View and wrapped by
 * LogoMiniBinding.bind, so the drawer binding depends on that class's own checks and can fail
 * inside them.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.layout_drawer_menu view. */
public final class LayoutDrawerMenuBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout cyberSecurityContainer;

  @NonNull public final TextView email;

  @NonNull public final LinearLayout energyManagementContainer;

  @NonNull public final TextView lastName;

  @NonNull public final LinearLayout linearLayout8;

  /**
   * Nested binding over the view found under logo_include, created by LogoMiniBinding.bind, so its
   * logo and logoContainer fields are already resolved.
   */
  @NonNull public final LogoMiniBinding logoInclude;

  @NonNull public final LinearLayout logoutContainer;

  @NonNull public final LinearLayout parentalControlContainer;

  @NonNull public final LinearLayout routerContainer;

  @NonNull public final LinearLayout settingsContainer;

  @NonNull public final LinearLayout smartHomeContainer;

  @NonNull public final ImageView toGatewaysListIcon;

  @NonNull public final TextView userName;

  /**
   * Receives the nested LogoMiniBinding rather than the raw include view. Reached only after bind
   * has found every child.
   */
  private LayoutDrawerMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cyberSecurityContainer, @NonNull TextView email,
      @NonNull LinearLayout energyManagementContainer, @NonNull TextView lastName,
      @NonNull LinearLayout linearLayout8, @NonNull LogoMiniBinding logoInclude,
      @NonNull LinearLayout logoutContainer, @NonNull LinearLayout parentalControlContainer,
      @NonNull LinearLayout routerContainer, @NonNull LinearLayout settingsContainer,
      @NonNull LinearLayout smartHomeContainer, @NonNull ImageView toGatewaysListIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cyberSecurityContainer = cyberSecurityContainer;
    this.email = email;
    this.energyManagementContainer = energyManagementContainer;
    this.lastName = lastName;
    this.linearLayout8 = linearLayout8;
    this.logoInclude = logoInclude;
    this.logoutContainer = logoutContainer;
    this.parentalControlContainer = parentalControlContainer;
    this.routerContainer = routerContainer;
    this.settingsContainer = settingsContainer;
    this.smartHomeContainer = smartHomeContainer;
    this.toGatewaysListIcon = toGatewaysListIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. The detached inflate still takes
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.layout_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and only the first missing id is reported. For
    // example, if both email and user_name are absent, the message names email, and the lookups
    // after it never run.
    missingId: {
      LinearLayout cyberSecurityContainer = ViewBindings.findChildViewById(rootView, R.id.cyber_security_container);
      if (cyberSecurityContainer == null) {
        id = R.id.cyber_security_container;
        break missingId;
      }

      TextView email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        id = R.id.email;
        break missingId;
      }

      LinearLayout energyManagementContainer = ViewBindings.findChildViewById(rootView, R.id.energy_management_container);
      if (energyManagementContainer == null) {
        id = R.id.energy_management_container;
        break missingId;
      }

      TextView lastName = ViewBindings.findChildViewById(rootView, R.id.last_name);
      if (lastName == null) {
        id = R.id.last_name;
        break missingId;
      }

      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        id = R.id.linearLayout8;
        break missingId;
      }

      // Looked up as a plain View because LogoMiniBinding.bind casts it to FrameLayout itself.
      View logoInclude = ViewBindings.findChildViewById(rootView, R.id.logo_include);
      if (logoInclude == null) {
        id = R.id.logo_include;
        break missingId;
      }
      // This nested bind throws its own NullPointerException if logo or logo_container is missing
      // inside the include, before the remaining lookups here run. That message names the inner
      // id, not a drawer id. The cast inside it can also throw ClassCastException.
      LogoMiniBinding binding_logoInclude = LogoMiniBinding.bind(logoInclude);

      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, R.id.logout_container);
      if (logoutContainer == null) {
        id = R.id.logout_container;
        break missingId;
      }

      LinearLayout parentalControlContainer = ViewBindings.findChildViewById(rootView, R.id.parental_control_container);
      if (parentalControlContainer == null) {
        id = R.id.parental_control_container;
        break missingId;
      }

      LinearLayout routerContainer = ViewBindings.findChildViewById(rootView, R.id.router_container);
      if (routerContainer == null) {
        id = R.id.router_container;
        break missingId;
      }

      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, R.id.settings_container);
      if (settingsContainer == null) {
        id = R.id.settings_container;
        break missingId;
      }

      LinearLayout smartHomeContainer = ViewBindings.findChildViewById(rootView, R.id.smart_home_container);
      if (smartHomeContainer == null) {
        id = R.id.smart_home_container;
        break missingId;
      }

      ImageView toGatewaysListIcon = ViewBindings.findChildViewById(rootView, R.id.to_gateways_list_icon);
      if (toGatewaysListIcon == null) {
        id = R.id.to_gateways_list_icon;
        break missingId;
      }

      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutDrawerMenuBinding((FrameLayout) rootView, cyberSecurityContainer, email,
          energyManagementContainer, lastName, linearLayout8, binding_logoInclude, logoutContainer,
          parentalControlContainer, routerContainer, settingsContainer, smartHomeContainer,
          toGatewaysListIcon, userName);
    }
    // Reached only via break, with id holding the first id not found in the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
