/*
 * Hands a WirelessConnectionConfigFragment a lazy presenter handle by writing its
 * presenterProvider field. The Provider passed to create or the constructor is wrapped in a
 * caching Lazy on each injectMembers call. The fragment then builds its presenter on first get and
 * reuses it afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WirelessConnectionConfigFragment_MembersInjector implements MembersInjector<WirelessConnectionConfigFragment> {
  private final Provider<WirelessConnectionConfigPresenter> presenterProvider;

  public WirelessConnectionConfigFragment_MembersInjector(
      Provider<WirelessConnectionConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WirelessConnectionConfigFragment> create(
      Provider<WirelessConnectionConfigPresenter> presenterProvider) {
    return new WirelessConnectionConfigFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WirelessConnectionConfigFragment instance) {
    // A new caching wrapper per injection means a re-injected fragment can receive a different
    // presenter from the first one.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WirelessConnectionConfigFragment instance,
      Lazy<WirelessConnectionConfigPresenter> presenterProvider) {
    // Assigns the field directly; the fragment must declare it with at least package visibility.
    instance.presenterProvider = presenterProvider;
  }
}
