/*
 * Builds LocalAdminSetupPresenter objects from a ResourceProvider, a config interactor and a move
 * interactor, each resolved by its own provider. get() resolves all three in constructor order and
 * passes them to newInstance, which calls the constructor. Every get() creates a new presenter;
 * caching is left to callers, such as the fragment's Lazy. The WAN router presenter factory takes
 * the same three dependency types.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;

public final class LocalAdminSetupPresenter_Factory implements Factory<LocalAdminSetupPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ISetupGatewayConfigInteractor> configsInteractorProvider;

  /**
   * Supplies the move interactor, the dependency that sets this presenter apart from the flow
   * presenter.
   */
  private final Provider<ISetupGatewayMoveInteractor> moveInteractorProvider;

  public LocalAdminSetupPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.configsInteractorProvider = configsInteractorProvider;
    this.moveInteractorProvider = moveInteractorProvider;
  }

  @Override
  public LocalAdminSetupPresenter get() {
    // Whether this presenter and others share one config or move interactor depends on how those
    // bindings are scoped, since each provider is simply called here.
    return newInstance(resourceProvider.get(), configsInteractorProvider.get(), moveInteractorProvider.get());
  }

  public static LocalAdminSetupPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider) {
    // Stores the providers without checks; a null provider fails only when get() runs.
    return new LocalAdminSetupPresenter_Factory(resourceProvider, configsInteractorProvider, moveInteractorProvider);
  }

  public static LocalAdminSetupPresenter newInstance(ResourceProvider resourceProvider,
      ISetupGatewayConfigInteractor configsInteractor,
      ISetupGatewayMoveInteractor moveInteractor) {
    // Builds a presenter from values the caller has already resolved.
    return new LocalAdminSetupPresenter(resourceProvider, configsInteractor, moveInteractor);
  }
}
