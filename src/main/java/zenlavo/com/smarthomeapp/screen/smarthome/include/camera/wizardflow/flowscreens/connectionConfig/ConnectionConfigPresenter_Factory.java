/*
 * Builds ConnectionConfigPresenter instances from providers of a CameraWizardRouter, a
 * ResourceProvider, an IRouter and a ConfigModel. The providers are captured by create or the
 * constructor and resolved inside get. The resolved values go through newInstance, the only method
 * that calls the presenter constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class ConnectionConfigPresenter_Factory implements Factory<ConnectionConfigPresenter> {
    private final Provider<CameraWizardRouter> routerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    /**
     * This provider is kept apart from routerProvider. The presenter receives the wizard router as
     * its first argument and this IRouter as its third.
     */
    private final Provider<IRouter> iRouterProvider;

    private final Provider<ConfigModel> configModelProvider;

    public ConnectionConfigPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<IRouter> iRouterProvider,
            Provider<ConfigModel> configModelProvider) {
        this.routerProvider = routerProvider;
        this.resourceProvider = resourceProvider;
        this.iRouterProvider = iRouterProvider;
        this.configModelProvider = configModelProvider;
    }

    @Override
    public ConnectionConfigPresenter get() {
        return newInstance(
                routerProvider.get(),
                resourceProvider.get(),
                iRouterProvider.get(),
                configModelProvider.get());
    }

    public static ConnectionConfigPresenter_Factory create(Provider<CameraWizardRouter> routerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<IRouter> iRouterProvider,
            Provider<ConfigModel> configModelProvider) {
        return new ConnectionConfigPresenter_Factory(
                routerProvider,
                resourceProvider,
                iRouterProvider,
                configModelProvider);
    }

    /**
     * Arguments pass through by position to the presenter constructor. If that constructor's
     * parameter list changes, this signature, get and create must all change with it.
     */
    public static ConnectionConfigPresenter newInstance(CameraWizardRouter router,
            ResourceProvider resourceProvider,
            IRouter iRouter,
            ConfigModel configModel) {
        return new ConnectionConfigPresenter(
                router,
                resourceProvider,
                iRouter,
                configModel);
    }
}
