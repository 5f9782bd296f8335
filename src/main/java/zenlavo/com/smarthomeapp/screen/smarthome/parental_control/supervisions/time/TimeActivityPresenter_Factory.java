/*
 * Creates TimeActivityPresenter objects from eight dependencies: a drawer controller, a device
 * getter, a time-supervision getter, interactors that read, block and allow internet access, a
 * resource provider and a navigation router. Each dependency arrives as a Provider held in a final
 * field. get resolves all eight and forwards them to the static newInstance, which calls the
 * presenter constructor. Every get call yields a new presenter, because this class keeps no
 * instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor;

/**
 * Unlike the social and web factories, which use website and category interactors, this one wires
 * the three internet-access interactors. Field order matches the presenter constructor's parameter
 * order.
 */
public final class TimeActivityPresenter_Factory implements Factory<TimeActivityPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider;

  private final Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider;

  private final Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider;

  private final Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider;

  /**
   * Holds a Provider of ResourceProvider, so its get returns the helper object itself, not another
   * provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Stores the eight providers without resolving any, so errors from a missing or failing binding
   * appear only when get runs.
   */
  public TimeActivityPresenter_Factory(Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getTimeSupervisionInteractorProvider = getTimeSupervisionInteractorProvider;
    this.getInternetAccessInteractorProvider = getInternetAccessInteractorProvider;
    this.blockInternetAccessInteractorProvider = blockInternetAccessInteractorProvider;
    this.allowInternetAccessInteractorProvider = allowInternetAccessInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TimeActivityPresenter get() {
    // Arguments are evaluated left to right, so the eight providers are queried in field order,
    // each once per call. If one throws, the later ones are not called and no presenter is made.
    return newInstance(drawerControllerProvider.get(), getDevicesInteractorProvider.get(), getTimeSupervisionInteractorProvider.get(), getInternetAccessInteractorProvider.get(), blockInternetAccessInteractorProvider.get(), allowInternetAccessInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static TimeActivityPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    return new TimeActivityPresenter_Factory(drawerControllerProvider, getDevicesInteractorProvider, getTimeSupervisionInteractorProvider, getInternetAccessInteractorProvider, blockInternetAccessInteractorProvider, allowInternetAccessInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Builds a presenter straight from ready objects, with no Provider involved; get delegates here
   * after resolving its providers.
   */
  public static TimeActivityPresenter newInstance(NavigationDrawerController drawerController,
      GetDevicesInteractor getDevicesInteractor,
      GetTimeSupervisionInteractor getTimeSupervisionInteractor,
      GetInternetAccessInteractor getInternetAccessInteractor,
      BlockInternetAccessInteractor blockInternetAccessInteractor,
      AllowInternetAccessInteractor allowInternetAccessInteractor,
      ResourceProvider resourceProvider, NavigationRouter router) {
    return new TimeActivityPresenter(drawerController, getDevicesInteractor, getTimeSupervisionInteractor, getInternetAccessInteractor, blockInternetAccessInteractor, allowInternetAccessInteractor, resourceProvider, router);
  }
}
