/*
 * Creates WlanSetupPresenter objects from four dependencies: a ResourceProvider, config and move
 * interactors for gateway setup, and a SetupGatewayRouter. Each dependency arrives as a Provider
 * held in a final field. get() resolves all four and passes them to newInstance, the single
 * constructor call site. create() is the static entry point and only stores the providers.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;

public final class WlanSetupPresenter_Factory implements Factory<WlanSetupPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ISetupGatewayConfigInteractor> configInteractorProvider;

  private final Provider<ISetupGatewayMoveInteractor> moveInteractorProvider;

  private final Provider<SetupGatewayRouter> routerProvider;

  public WlanSetupPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.configInteractorProvider = configInteractorProvider;
    this.moveInteractorProvider = moveInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WlanSetupPresenter get() {
    // Each call resolves the providers once, in the order resource, config, move, router. Any
    // dependency that does work when it is created does that work in this order, and again for
    // each new presenter.
    return newInstance(resourceProvider.get(), configInteractorProvider.get(), moveInteractorProvider.get(), routerProvider.get());
  }

  public static WlanSetupPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ISetupGatewayConfigInteractor> configInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    return new WlanSetupPresenter_Factory(resourceProvider, configInteractorProvider, moveInteractorProvider, routerProvider);
  }

  /**
   * Because it takes resolved objects rather than providers, callers that already hold the four
   * dependencies can build a presenter without going through get().
   */
  public static WlanSetupPresenter newInstance(ResourceProvider resourceProvider,
      ISetupGatewayConfigInteractor configInteractor, ISetupGatewayMoveInteractor moveInteractor,
      SetupGatewayRouter router) {
    return new WlanSetupPresenter(resourceProvider, configInteractor, moveInteractor, router);
  }
}
