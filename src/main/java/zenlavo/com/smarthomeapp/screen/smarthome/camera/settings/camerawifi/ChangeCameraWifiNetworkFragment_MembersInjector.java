/*
 * Sets a ChangeCameraWifiNetworkFragment's presenterProvider field to a Lazy wrapped around the
 * presenter Provider, so the presenter is built on the fragment's first get() call and the same
 * instance is returned afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangeCameraWifiNetworkFragment_MembersInjector implements MembersInjector<ChangeCameraWifiNetworkFragment> {
  private final Provider<ChangeCameraWifiPresenter> presenterProvider;

  public ChangeCameraWifiNetworkFragment_MembersInjector(
      Provider<ChangeCameraWifiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeCameraWifiNetworkFragment> create(
      Provider<ChangeCameraWifiPresenter> presenterProvider) {
    return new ChangeCameraWifiNetworkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeCameraWifiNetworkFragment instance) {
    // DoubleCheck.lazy defers the Provider call until first use and caches the result, so repeated
    // get() calls in the fragment reuse one presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ChangeCameraWifiNetworkFragment instance,
      Lazy<ChangeCameraWifiPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
