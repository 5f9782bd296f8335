/*
 * Supplies a CameraWizardRouter by delegating to CameraNavigationModule.provideCameraWizardRouter,
 * passing it the include/exclude router from its provider. The module instance is fixed at
 * construction, while the router argument is fetched afresh on every get(). A null returned by the
 * module method fails at once instead of reaching whatever receives the router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class CameraNavigationModule_ProvideCameraWizardRouterFactory implements Factory<CameraWizardRouter> {
  private final CameraNavigationModule module;

  private final Provider<IncludeExcludeRouter> includeExcludeRouterProvider;

  public CameraNavigationModule_ProvideCameraWizardRouterFactory(CameraNavigationModule module,
      Provider<IncludeExcludeRouter> includeExcludeRouterProvider) {
    this.module = module;
    this.includeExcludeRouterProvider = includeExcludeRouterProvider;
  }

  @Override
  public CameraWizardRouter get() {
    return provideCameraWizardRouter(module, includeExcludeRouterProvider.get());
  }

  public static CameraNavigationModule_ProvideCameraWizardRouterFactory create(
      CameraNavigationModule module, Provider<IncludeExcludeRouter> includeExcludeRouterProvider) {
    return new CameraNavigationModule_ProvideCameraWizardRouterFactory(module, includeExcludeRouterProvider);
  }

  public static CameraWizardRouter provideCameraWizardRouter(CameraNavigationModule instance,
      IncludeExcludeRouter includeExcludeRouter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraWizardRouter(includeExcludeRouter));
  }
}
