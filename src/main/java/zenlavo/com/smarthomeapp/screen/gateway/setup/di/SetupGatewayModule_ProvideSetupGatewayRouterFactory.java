/*
 * Supplies a SetupGatewayRouter by calling the module's provideSetupGatewayRouter with a parent
 * NavigationRouter and an isRedirectFromSettings flag. get() reads both providers and passes their
 * values, with the module, to the static method, which rejects a null router; nothing is cached
 * between calls.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class SetupGatewayModule_ProvideSetupGatewayRouterFactory implements Factory<SetupGatewayRouter> {
  private final SetupGatewayModule module;

  private final Provider<NavigationRouter> parentRouterProvider;

  private final Provider<Boolean> isRedirectFromSettingsProvider;

  public SetupGatewayModule_ProvideSetupGatewayRouterFactory(SetupGatewayModule module,
      Provider<NavigationRouter> parentRouterProvider,
      Provider<Boolean> isRedirectFromSettingsProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
    this.isRedirectFromSettingsProvider = isRedirectFromSettingsProvider;
  }

  @Override
  public SetupGatewayRouter get() {
    // The flag comes from a Provider<Boolean> but the static method takes a primitive boolean, so
    // a null Boolean from that provider throws NullPointerException on unboxing before the module
    // is called.
    return provideSetupGatewayRouter(module, parentRouterProvider.get(), isRedirectFromSettingsProvider.get());
  }

  public static SetupGatewayModule_ProvideSetupGatewayRouterFactory create(
      SetupGatewayModule module, Provider<NavigationRouter> parentRouterProvider,
      Provider<Boolean> isRedirectFromSettingsProvider) {
    return new SetupGatewayModule_ProvideSetupGatewayRouterFactory(module, parentRouterProvider, isRedirectFromSettingsProvider);
  }

  public static SetupGatewayRouter provideSetupGatewayRouter(SetupGatewayModule instance,
      NavigationRouter parentRouter, boolean isRedirectFromSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetupGatewayRouter(parentRouter, isRedirectFromSettings));
  }
}
