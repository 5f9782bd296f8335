/*
 * Creates WelcomePresenter objects for Dagger from two dependencies. get resolves
 * AvatarPreferences and a GatewayWizardRouter from their providers. newInstance passes both to the
 * constructor in the same order.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<AvatarPreferences> preferencesProvider;

  private final Provider<GatewayWizardRouter> routerProvider;

  public WelcomePresenter_Factory(Provider<AvatarPreferences> preferencesProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Java evaluates arguments left to right, so the preferences are fetched before the router.
    // Each call yields a new presenter, because this factory keeps no instance.
    return newInstance(preferencesProvider.get(), routerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<AvatarPreferences> preferencesProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    return new WelcomePresenter_Factory(preferencesProvider, routerProvider);
  }

  public static WelcomePresenter newInstance(AvatarPreferences preferences,
      GatewayWizardRouter router) {
    // Being static, newInstance lets a component build the presenter from values it already has,
    // without creating a factory object.
    return new WelcomePresenter(preferences, router);
  }
}
