/*
 * Builds SetupGatewayFlowPresenter objects from three providers: a ResourceProvider, a config
 * interactor and a SetupGatewayRouter. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() produces a new
 * presenter. Callers that want one shared instance must wrap this factory, for example with
 * DoubleCheck.lazy as the fragment injector does.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;

public final class SetupGatewayFlowPresenter_Factory implements Factory<SetupGatewayFlowPresenter> {
  /**
   * This is a Provider of ResourceProvider, not the ResourceProvider itself, so each get() may
   * resolve a new or a shared instance depending on its binding.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ISetupGatewayConfigInteractor> configsInteractorProvider;

  private final Provider<SetupGatewayRouter> routerProvider;

  public SetupGatewayFlowPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.configsInteractorProvider = configsInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SetupGatewayFlowPresenter get() {
    // Arguments are resolved in constructor order: resources, then config interactor, then router.
    // Whether two presenters share an interactor or router depends on how those bindings are
    // scoped, not on this class.
    return newInstance(resourceProvider.get(), configsInteractorProvider.get(), routerProvider.get());
  }

  public static SetupGatewayFlowPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    // Stores the providers as given, with no null checks; a missing provider only fails later, at
    // get().
    return new SetupGatewayFlowPresenter_Factory(resourceProvider, configsInteractorProvider, routerProvider);
  }

  /** Proxies {@link SetupGatewayFlowPresenter#SetupGatewayFlowPresenter(ResourceProvider, ISetupGatewayConfigInteractor, SetupGatewayRouter)}. */
  public static SetupGatewayFlowPresenter newInstance(ResourceProvider resourceProvider,
      ISetupGatewayConfigInteractor configsInteractor, SetupGatewayRouter router) {
    // Lets callers that already hold resolved values build a presenter without going through the
    // providers.
    return new SetupGatewayFlowPresenter(resourceProvider, configsInteractor, router);
  }
}
