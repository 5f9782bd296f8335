/*
 * Sets a CameraQrScannerFragment's presenterProvider field to a lazy handle over a presenter
 * Provider, so the fragment obtains its presenter only when it first asks for one. The Provider is
 * kept at construction, and injectMembers wraps it and passes it to the static setter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraQrScannerFragment_MembersInjector implements MembersInjector<CameraQrScannerFragment> {
  private final Provider<CameraQrScannerPresenter> presenterProvider;

  public CameraQrScannerFragment_MembersInjector(
      Provider<CameraQrScannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraQrScannerFragment> create(
      Provider<CameraQrScannerPresenter> presenterProvider) {
    return new CameraQrScannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraQrScannerFragment instance) {
    // DoubleCheck.lazy caches the first value returned, so each injected fragment gets one
    // presenter however often it calls get; each injectMembers call builds a new wrapper, so
    // separate fragments do not share that cache.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CameraQrScannerFragment instance,
      Lazy<CameraQrScannerPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
