/*
 * Produces CameraSetupGuidePresenter instances from a single CameraWizardRouter provider. get
 * resolves the router and hands it to newInstance, which calls the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class CameraSetupGuidePresenter_Factory
        implements Factory<CameraSetupGuidePresenter> {
    private final Provider<CameraWizardRouter> routerProvider;

    public CameraSetupGuidePresenter_Factory(Provider<CameraWizardRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public CameraSetupGuidePresenter get() {
        return newInstance(
                routerProvider.get());
    }

    public static CameraSetupGuidePresenter_Factory create(
            Provider<CameraWizardRouter> routerProvider) {
        return new CameraSetupGuidePresenter_Factory(
                routerProvider);
    }

    public static CameraSetupGuidePresenter newInstance(CameraWizardRouter router) {
        return new CameraSetupGuidePresenter(
                router);
    }
}
