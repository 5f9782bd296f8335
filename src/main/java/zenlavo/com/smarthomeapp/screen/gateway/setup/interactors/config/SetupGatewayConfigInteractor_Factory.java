/*
 * Builds SetupGatewayConfigInteractor objects from an IRouter, a RouterConfiguration and a
 * RouterSettingsChangeHolder, each taken from its own provider. get() resolves all three in
 * constructor order and passes them to newInstance, which calls the constructor directly. Nothing
 * is cached here, so every get() yields a new interactor. Sharing one interactor between
 * presenters requires a scoped binding or other caching outside this class.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;

public final class SetupGatewayConfigInteractor_Factory
    implements Factory<SetupGatewayConfigInteractor> {
  /**
   * This IRouter comes from the routerutil library and is distinct from the SetupGatewayRouter
   * used for screen navigation.
   */
  private final Provider<IRouter> smartHomeRouterProvider;

  private final Provider<RouterConfiguration> routerConfigurationProvider;

  /**
   * Supplies the holder passed as the third constructor argument. Whether interactors share one
   * holder depends on that holder's binding, not on this factory.
   */
  private final Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider;

  public SetupGatewayConfigInteractor_Factory(Provider<IRouter> smartHomeRouterProvider,
      Provider<RouterConfiguration> routerConfigurationProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider) {
    this.smartHomeRouterProvider = smartHomeRouterProvider;
    this.routerConfigurationProvider = routerConfigurationProvider;
    this.routerSettingsChangeHolderProvider = routerSettingsChangeHolderProvider;
  }

  @Override
  public SetupGatewayConfigInteractor get() {
    // All three providers are queried on every call, so a failure in any of them propagates out of
    // get() and no interactor is built.
    return newInstance(smartHomeRouterProvider.get(), routerConfigurationProvider.get(), routerSettingsChangeHolderProvider.get());
  }

  public static SetupGatewayConfigInteractor_Factory create(
      Provider<IRouter> smartHomeRouterProvider,
      Provider<RouterConfiguration> routerConfigurationProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SetupGatewayConfigInteractor_Factory(smartHomeRouterProvider, routerConfigurationProvider, routerSettingsChangeHolderProvider);
  }

  /** Proxies {@link SetupGatewayConfigInteractor#SetupGatewayConfigInteractor(IRouter, RouterConfiguration, RouterSettingsChangeHolder)}. */
  public static SetupGatewayConfigInteractor newInstance(IRouter smartHomeRouter,
      RouterConfiguration routerConfiguration,
      RouterSettingsChangeHolder routerSettingsChangeHolder) {
    // Builds an interactor from values that are already resolved, skipping the providers.
    return new SetupGatewayConfigInteractor(smartHomeRouter, routerConfiguration, routerSettingsChangeHolder);
  }
}
