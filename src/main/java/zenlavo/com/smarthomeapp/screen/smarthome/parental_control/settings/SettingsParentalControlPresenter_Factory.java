/*
 * Produces SettingsParentalControlPresenter objects. The router provider is kept, and each get()
 * resolves a ParentalControlRouter and passes it to newInstance, which calls the constructor.
 * Nothing is cached, so every call returns a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class SettingsParentalControlPresenter_Factory implements Factory<SettingsParentalControlPresenter> {
  private final Provider<ParentalControlRouter> routerProvider;

  public SettingsParentalControlPresenter_Factory(Provider<ParentalControlRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsParentalControlPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static SettingsParentalControlPresenter_Factory create(
      Provider<ParentalControlRouter> routerProvider) {
    return new SettingsParentalControlPresenter_Factory(routerProvider);
  }

  /**
   * Usable without a factory instance when a router is already available; it only forwards to the
   * constructor.
   */
  public static SettingsParentalControlPresenter newInstance(ParentalControlRouter router) {
    return new SettingsParentalControlPresenter(router);
  }
}
