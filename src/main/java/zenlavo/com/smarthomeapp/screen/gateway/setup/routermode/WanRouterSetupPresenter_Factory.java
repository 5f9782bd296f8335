/*
 * Builds WanRouterSetupPresenter objects from a ResourceProvider, a config interactor and a move
 * interactor, each resolved by its own provider. get() resolves all three in constructor order and
 * hands them to newInstance, which calls the constructor. Every get() creates a new presenter;
 * caching is left to callers, such as the fragment's Lazy. The local admin presenter factory takes
 * the same three dependency types.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;

public final class WanRouterSetupPresenter_Factory implements Factory<WanRouterSetupPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ISetupGatewayConfigInteractor> configsInteractorProvider;

  /**
   * Supplies the move interactor passed as the third constructor argument.
   */
  private final Provider<ISetupGatewayMoveInteractor> moveInteractorProvider;

  public WanRouterSetupPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.configsInteractorProvider = configsInteractorProvider;
    this.moveInteractorProvider = moveInteractorProvider;
  }

  @Override
  public WanRouterSetupPresenter get() {
    // Each provider is called on every get(). Whether interactors are shared with other presenters
    // depends on their bindings' scope, not on this class.
    return newInstance(resourceProvider.get(), configsInteractorProvider.get(), moveInteractorProvider.get());
  }

  public static WanRouterSetupPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider) {
    // Stores the providers as given; nothing is resolved until get().
    return new WanRouterSetupPresenter_Factory(resourceProvider, configsInteractorProvider, moveInteractorProvider);
  }

  public static WanRouterSetupPresenter newInstance(ResourceProvider resourceProvider,
      ISetupGatewayConfigInteractor configsInteractor,
      ISetupGatewayMoveInteractor moveInteractor) {
    // Builds a presenter from values the caller has already resolved, skipping the providers.
    return new WanRouterSetupPresenter(resourceProvider, configsInteractor, moveInteractor);
  }
}
