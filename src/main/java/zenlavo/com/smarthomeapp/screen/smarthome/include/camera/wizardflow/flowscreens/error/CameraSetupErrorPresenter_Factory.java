/*
 * Produces CameraSetupErrorPresenter instances whose only dependency is a CameraWizardRouter. get
 * resolves the router provider and passes the result to newInstance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class CameraSetupErrorPresenter_Factory
        implements Factory<CameraSetupErrorPresenter> {
    private final Provider<CameraWizardRouter> routerProvider;

    public CameraSetupErrorPresenter_Factory(Provider<CameraWizardRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public CameraSetupErrorPresenter get() {
        return newInstance(
                routerProvider.get());
    }

    public static CameraSetupErrorPresenter_Factory create(
            Provider<CameraWizardRouter> routerProvider) {
        return new CameraSetupErrorPresenter_Factory(
                routerProvider);
    }

    public static CameraSetupErrorPresenter newInstance(CameraWizardRouter router) {
        return new CameraSetupErrorPresenter(
                router);
    }
}
