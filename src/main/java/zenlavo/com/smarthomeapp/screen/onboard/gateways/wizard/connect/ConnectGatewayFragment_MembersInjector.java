/*
 * Injects a ConnectGatewayFragment by setting its presenterProvider field to a Lazy built over the
 * stored presenter provider. injectMembers is the usual route, and the static setter can be called
 * directly.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConnectGatewayFragment_MembersInjector implements MembersInjector<ConnectGatewayFragment> {
  private final Provider<ConnectGatewayPresenter> presenterProvider;

  public ConnectGatewayFragment_MembersInjector(Provider<ConnectGatewayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectGatewayFragment> create(
      Provider<ConnectGatewayPresenter> presenterProvider) {
    return new ConnectGatewayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConnectGatewayFragment instance) {
    // Wrapping in DoubleCheck.lazy means the presenter is created on the first get call, and that
    // same instance is returned afterwards.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ConnectGatewayFragment instance,
      Lazy<ConnectGatewayPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
