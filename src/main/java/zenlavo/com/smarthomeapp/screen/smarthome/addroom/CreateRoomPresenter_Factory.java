/*
 * Constructs CreateRoomPresenter instances from a Gateway and a SmartHomeRouter, both fetched from
 * providers held since construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class CreateRoomPresenter_Factory implements Factory<CreateRoomPresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  public CreateRoomPresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<SmartHomeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CreateRoomPresenter get() {
    // The gateway provider is queried before the router provider, and every call produces a
    // brand-new presenter.
    return newInstance(gatewayProvider.get(), routerProvider.get());
  }

  public static CreateRoomPresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<SmartHomeRouter> routerProvider) {
    return new CreateRoomPresenter_Factory(gatewayProvider, routerProvider);
  }

  /**
   * Static path for building a presenter from ready dependencies without going through providers;
   * get() uses it as well.
   */
  public static CreateRoomPresenter newInstance(Gateway gateway, SmartHomeRouter router) {
    return new CreateRoomPresenter(gateway, router);
  }
}
