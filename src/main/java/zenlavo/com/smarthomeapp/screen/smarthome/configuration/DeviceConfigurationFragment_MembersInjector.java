/*
 * Hands a DeviceConfigurationFragment a deferred DeviceConfigurationPresenter rather than the
 * presenter itself. injectMembers wraps the held Provider in DoubleCheck.lazy, and the static
 * injectPresenterProvider stores the resulting Lazy in the fragment's field, so no presenter is
 * built while injection runs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeviceConfigurationFragment_MembersInjector implements MembersInjector<DeviceConfigurationFragment> {
  private final Provider<DeviceConfigurationPresenter> presenterProvider;

  public DeviceConfigurationFragment_MembersInjector(
      Provider<DeviceConfigurationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceConfigurationFragment> create(
      Provider<DeviceConfigurationPresenter> presenterProvider) {
    return new DeviceConfigurationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConfigurationFragment instance) {
    // DoubleCheck.lazy builds the presenter on the first Lazy.get() and returns that same object
    // afterwards, so one injected fragment keeps one presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      DeviceConfigurationFragment instance,
      Lazy<DeviceConfigurationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
