/*
 * Supplies TimeZoneSetupPresenter objects built around a single ISetupGatewayConfigInteractor.
 * get() asks the stored provider for an interactor on each call and hands it to newInstance.
 * create() just captures the provider for later use.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;

public final class TimeZoneSetupPresenter_Factory implements Factory<TimeZoneSetupPresenter> {
  private final Provider<ISetupGatewayConfigInteractor> configsInteractorProvider;

  public TimeZoneSetupPresenter_Factory(
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider) {
    this.configsInteractorProvider = configsInteractorProvider;
  }

  @Override
  public TimeZoneSetupPresenter get() {
    // Nothing is cached: two get() calls yield two presenters, and they share an interactor only
    // if its binding returns the same object.
    return newInstance(configsInteractorProvider.get());
  }

  public static TimeZoneSetupPresenter_Factory create(
      Provider<ISetupGatewayConfigInteractor> configsInteractorProvider) {
    return new TimeZoneSetupPresenter_Factory(configsInteractorProvider);
  }

  public static TimeZoneSetupPresenter newInstance(ISetupGatewayConfigInteractor configsInteractor) {
    return new TimeZoneSetupPresenter(configsInteractor);
  }
}
