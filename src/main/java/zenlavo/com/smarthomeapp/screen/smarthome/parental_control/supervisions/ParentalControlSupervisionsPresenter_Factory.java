/*
 * Builds ParentalControlSupervisionsPresenter objects from four providers: a devices interactor, a
 * supervision overview interactor, a resource provider and a router. The constructor and create
 * only store the providers. Each get() resolves all four and hands them to newInstance, which
 * calls the presenter constructor with them in that same order. Nothing is cached, so every get()
 * returns a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlSupervisionsPresenter_Factory implements Factory<ParentalControlSupervisionsPresenter> {
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetSupervisionOverviewInteractor> getSupervisionOverviewInteractorProvider;

  /**
   * Holds the provider of the ResourceProvider dependency, so its name lacks the Provider suffix
   * the other fields carry.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ParentalControlRouter> routerProvider;

  public ParentalControlSupervisionsPresenter_Factory(Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetSupervisionOverviewInteractor> getSupervisionOverviewInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getSupervisionOverviewInteractorProvider = getSupervisionOverviewInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlSupervisionsPresenter get() {
    // The arguments are evaluated left to right, so the devices interactor is resolved first and
    // the router last. If any provider throws, the ones after it are not called and no presenter
    // is returned.
    return newInstance(getDevicesInteractorProvider.get(), getSupervisionOverviewInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static ParentalControlSupervisionsPresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetSupervisionOverviewInteractor> getSupervisionOverviewInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    return new ParentalControlSupervisionsPresenter_Factory(getDevicesInteractorProvider, getSupervisionOverviewInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * For callers that already hold all four dependencies. The parameter order must match the
   * presenter constructor, since the values are forwarded without any checks.
   */
  public static ParentalControlSupervisionsPresenter newInstance(
      GetDevicesInteractor getDevicesInteractor,
      GetSupervisionOverviewInteractor getSupervisionOverviewInteractor,
      ResourceProvider resourceProvider, ParentalControlRouter router) {
    return new ParentalControlSupervisionsPresenter(getDevicesInteractor, getSupervisionOverviewInteractor, resourceProvider, router);
  }
}
