/*
 * Builds CameraQrScannerPresenter objects from two Providers, one for the wizard router and one
 * for the QR scanner interactor. get takes a current value from each Provider and hands both to
 * newInstance, which calls the presenter constructor. create is a static shortcut for the
 * constructor. The factory keeps no presenter, so each get call yields a new one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class CameraQrScannerPresenter_Factory implements Factory<CameraQrScannerPresenter> {
  private final Provider<CameraWizardRouter> routerProvider;

  private final Provider<QrScannerInteractor> qrScannerInteractorProvider;

  public CameraQrScannerPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
      Provider<QrScannerInteractor> qrScannerInteractorProvider) {
    this.routerProvider = routerProvider;
    this.qrScannerInteractorProvider = qrScannerInteractorProvider;
  }

  @Override
  public CameraQrScannerPresenter get() {
    // Both Providers are asked again on every call; whether the router or interactor is shared
    // between presenters depends only on how those Providers were built.
    return newInstance(routerProvider.get(), qrScannerInteractorProvider.get());
  }

  public static CameraQrScannerPresenter_Factory create(
      Provider<CameraWizardRouter> routerProvider,
      Provider<QrScannerInteractor> qrScannerInteractorProvider) {
    return new CameraQrScannerPresenter_Factory(routerProvider, qrScannerInteractorProvider);
  }

  /**
   * Arguments go to the constructor in router-then-interactor order, which must match the
   * presenter's parameter list.
   */
  public static CameraQrScannerPresenter newInstance(CameraWizardRouter router,
      QrScannerInteractor qrScannerInteractor) {
    return new CameraQrScannerPresenter(router, qrScannerInteractor);
  }
}
