/*
 * Creates CameraIncludeWizardFlowPresenter objects from a CameraWizardRouter and a ConfigModel,
 * each pulled from its provider at get() time. Whether presenters share a router or config depends
 * on those providers, since this factory caches nothing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class CameraIncludeWizardFlowPresenter_Factory implements Factory<CameraIncludeWizardFlowPresenter> {
  private final Provider<CameraWizardRouter> routerProvider;

  private final Provider<ConfigModel> configModelProvider;

  public CameraIncludeWizardFlowPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
      Provider<ConfigModel> configModelProvider) {
    this.routerProvider = routerProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public CameraIncludeWizardFlowPresenter get() {
    // The router is read first, then the config model, and a new presenter is built every time.
    return newInstance(routerProvider.get(), configModelProvider.get());
  }

  public static CameraIncludeWizardFlowPresenter_Factory create(
      Provider<CameraWizardRouter> routerProvider, Provider<ConfigModel> configModelProvider) {
    return new CameraIncludeWizardFlowPresenter_Factory(routerProvider, configModelProvider);
  }

  /**
   * Lets wiring code that holds concrete dependencies build the presenter without going through
   * providers.
   */
  public static CameraIncludeWizardFlowPresenter newInstance(CameraWizardRouter router,
      ConfigModel configModel) {
    return new CameraIncludeWizardFlowPresenter(router, configModel);
  }
}
