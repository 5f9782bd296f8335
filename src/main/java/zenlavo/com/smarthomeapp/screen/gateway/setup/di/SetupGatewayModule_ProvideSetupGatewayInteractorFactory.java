/*
 * Supplies the ISetupGatewayConfigInteractor by calling the module's provideSetupGatewayInteractor
 * with an IRouter, a RouterConfiguration and a RouterSettingsChangeHolder. get() takes one value
 * from each of the three stored providers and passes them, with the module, to the static
 * provideSetupGatewayInteractor, which also rejects a null result. Nothing is cached here, so each
 * get() asks the providers and the module again.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.RouterConfiguration;

public final class SetupGatewayModule_ProvideSetupGatewayInteractorFactory implements Factory<ISetupGatewayConfigInteractor> {
  private final SetupGatewayModule module;

  private final Provider<IRouter> routerProvider;

  private final Provider<RouterConfiguration> routerConfigurationProvider;

  private final Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider;

  public SetupGatewayModule_ProvideSetupGatewayInteractorFactory(SetupGatewayModule module,
      Provider<IRouter> routerProvider,
      Provider<RouterConfiguration> routerConfigurationProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.routerConfigurationProvider = routerConfigurationProvider;
    this.routerSettingsChangeHolderProvider = routerSettingsChangeHolderProvider;
  }

  @Override
  public ISetupGatewayConfigInteractor get() {
    // The three providers are read in argument order, router first; whether two gets share one
    // RouterConfiguration or holder depends on how those providers were bound.
    return provideSetupGatewayInteractor(module, routerProvider.get(), routerConfigurationProvider.get(), routerSettingsChangeHolderProvider.get());
  }

  public static SetupGatewayModule_ProvideSetupGatewayInteractorFactory create(
      SetupGatewayModule module, Provider<IRouter> routerProvider,
      Provider<RouterConfiguration> routerConfigurationProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider) {
    return new SetupGatewayModule_ProvideSetupGatewayInteractorFactory(module, routerProvider, routerConfigurationProvider, routerSettingsChangeHolderProvider);
  }

  public static ISetupGatewayConfigInteractor provideSetupGatewayInteractor(SetupGatewayModule instance,
      IRouter router, RouterConfiguration routerConfiguration,
      RouterSettingsChangeHolder routerSettingsChangeHolder) {
    // NullPointerException follows if the module returns null, so callers of this static method
    // with hand-built arguments get the same check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideSetupGatewayInteractor(router, routerConfiguration, routerSettingsChangeHolder));
  }
}
