/*
 * Supplies PinSettingsPresenter objects. get() asks the stored provider for a
 * ParentalControlRouter and builds the presenter through newInstance. A new presenter is returned
 * for every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class PinSettingsPresenter_Factory implements Factory<PinSettingsPresenter> {
  private final Provider<ParentalControlRouter> routerProvider;

  public PinSettingsPresenter_Factory(Provider<ParentalControlRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PinSettingsPresenter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Static entry point that wraps a router provider in a new factory.
   */
  public static PinSettingsPresenter_Factory create(Provider<ParentalControlRouter> routerProvider) {
    return new PinSettingsPresenter_Factory(routerProvider);
  }

  public static PinSettingsPresenter newInstance(ParentalControlRouter router) {
    return new PinSettingsPresenter(router);
  }
}
