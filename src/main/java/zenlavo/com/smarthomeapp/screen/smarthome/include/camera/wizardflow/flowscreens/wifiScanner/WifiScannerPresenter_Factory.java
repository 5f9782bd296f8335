/*
 * Produces WifiScannerPresenter objects from a wizard-router Provider and a WifiManagerUtils
 * Provider. get resolves both and passes them to newInstance, which calls the presenter
 * constructor. Since the factory stores only Providers, each get gives a distinct presenter, and
 * sharing of router or Wi-Fi helper rests with their Providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class WifiScannerPresenter_Factory implements Factory<WifiScannerPresenter> {
  private final Provider<CameraWizardRouter> routerProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  public WifiScannerPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
      Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    this.routerProvider = routerProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
  }

  @Override
  public WifiScannerPresenter get() {
    // Dependencies are fetched in router-then-Wi-Fi-helper order before the presenter exists, so a
    // failing Provider stops construction.
    return newInstance(routerProvider.get(), wifiManagerUtilsProvider.get());
  }

  public static WifiScannerPresenter_Factory create(Provider<CameraWizardRouter> routerProvider,
      Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    return new WifiScannerPresenter_Factory(routerProvider, wifiManagerUtilsProvider);
  }

  public static WifiScannerPresenter newInstance(CameraWizardRouter router,
      WifiManagerUtils wifiManager) {
    // Positional arguments here must stay aligned with the presenter constructor if its parameters
    // change.
    return new WifiScannerPresenter(router, wifiManager);
  }
}
