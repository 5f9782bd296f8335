/*
 * Gives a WifiScannerFragment a lazy handle to its presenter through the package-visible
 * presenterProvider field. The stored Provider is wrapped in injectMembers and assigned through
 * the static setter, so no presenter is built until the fragment first calls get.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WifiScannerFragment_MembersInjector implements MembersInjector<WifiScannerFragment> {
  private final Provider<WifiScannerPresenter> presenterProvider;

  public WifiScannerFragment_MembersInjector(Provider<WifiScannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WifiScannerFragment> create(
      Provider<WifiScannerPresenter> presenterProvider) {
    return new WifiScannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WifiScannerFragment instance) {
    // The DoubleCheck wrapper remembers the first presenter, so later get calls on the same
    // fragment return it instead of asking the Provider again.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WifiScannerFragment instance,
      Lazy<WifiScannerPresenter> presenterProvider) {
    // Replaces any earlier value of the field without checks.
    instance.presenterProvider = presenterProvider;
  }
}
