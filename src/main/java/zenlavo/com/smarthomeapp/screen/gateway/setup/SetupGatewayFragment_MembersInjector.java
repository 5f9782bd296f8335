/*
 * Sets a fragment's presenterProvider field to a Lazy built from the presenter Provider held since
 * construction; create is only a static spelling of the constructor.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SetupGatewayFragment_MembersInjector implements MembersInjector<SetupGatewayFragment> {
  private final Provider<SetupGatewayPresenter> presenterProvider;

  public SetupGatewayFragment_MembersInjector(
      Provider<SetupGatewayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupGatewayFragment> create(
      Provider<SetupGatewayPresenter> presenterProvider) {
    return new SetupGatewayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetupGatewayFragment instance) {
    // DoubleCheck.lazy makes the first get() call the provider and cache its result, so repeated
    // gets on this fragment return one presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SetupGatewayFragment instance,
      Lazy<SetupGatewayPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
