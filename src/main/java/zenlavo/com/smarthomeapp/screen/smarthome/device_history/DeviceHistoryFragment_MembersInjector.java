/*
 * Gives a DeviceHistoryFragment a presenter that is built lazily. The constructor or create stores
 * the presenter provider, and injectMembers wraps it so that the presenter is only built when the
 * fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeviceHistoryFragment_MembersInjector implements MembersInjector<DeviceHistoryFragment> {
  private final Provider<DeviceHistoryPresenter> presenterProvider;

  public DeviceHistoryFragment_MembersInjector(Provider<DeviceHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceHistoryFragment> create(
      Provider<DeviceHistoryPresenter> presenterProvider) {
    return new DeviceHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceHistoryFragment instance) {
    // DoubleCheck.lazy waits to call the provider until the fragment first calls get() on the
    // Lazy, then returns that same cached presenter on every later get().
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(DeviceHistoryFragment instance,
      Lazy<DeviceHistoryPresenter> presenterProvider) {
    // The field is assigned directly, so it must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
