/*
 * Builds a SetupGatewayPresenter from four dependencies: get() pulls one value from each stored
 * Provider and hands them to newInstance, which calls the presenter constructor in the same order.
 * The factory keeps no instance, so every get() asks each provider anew and returns a fresh
 * presenter unless a provider itself caches.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class SetupGatewayPresenter_Factory implements Factory<SetupGatewayPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<ISetupGatewayPagerInteractor> setupGatewayPagerInteractorProvider;

  private final Provider<ISetupGatewayMoveInteractor> moveInteractorProvider;

  private final Provider<SetupGatewayRouter> routerProvider;

  public SetupGatewayPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ISetupGatewayPagerInteractor> setupGatewayPagerInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.setupGatewayPagerInteractorProvider = setupGatewayPagerInteractorProvider;
    this.moveInteractorProvider = moveInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SetupGatewayPresenter get() {
    return newInstance(
        drawerControllerProvider.get(),
        setupGatewayPagerInteractorProvider.get(),
        moveInteractorProvider.get(),
        routerProvider.get());
  }

  /**
   * Same as the constructor; callers wire the four providers through this method.
   */
  public static SetupGatewayPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ISetupGatewayPagerInteractor> setupGatewayPagerInteractorProvider,
      Provider<ISetupGatewayMoveInteractor> moveInteractorProvider,
      Provider<SetupGatewayRouter> routerProvider) {
    return new SetupGatewayPresenter_Factory(
        drawerControllerProvider,
        setupGatewayPagerInteractorProvider,
        moveInteractorProvider,
        routerProvider);
  }

  /**
   * Static path for callers that already hold the four objects; it does no null checks of its own,
   * so it passes on whatever the presenter constructor accepts.
   */
  public static SetupGatewayPresenter newInstance(
      NavigationDrawerController drawerController,
      ISetupGatewayPagerInteractor setupGatewayPagerInteractor,
      ISetupGatewayMoveInteractor moveInteractor,
      SetupGatewayRouter router) {
    return new SetupGatewayPresenter(
        drawerController, setupGatewayPagerInteractor, moveInteractor, router);
  }
}
