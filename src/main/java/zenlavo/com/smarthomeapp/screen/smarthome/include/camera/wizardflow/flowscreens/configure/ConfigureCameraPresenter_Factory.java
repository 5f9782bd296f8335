/*
 * Builds ConfigureCameraPresenter instances from four providers: a CameraWizardRouter, a
 * ResourceProvider, a ConfigModel and a ConfigureInteractor. Either create or the constructor
 * captures the providers. get resolves each one and hands the results to newInstance. newInstance
 * is the only place that calls the presenter constructor, so it is the single spot to update if
 * that constructor's parameters change.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class ConfigureCameraPresenter_Factory implements Factory<ConfigureCameraPresenter> {
    /**
     * The four providers are kept exactly as given and are asked again on every get call. Nothing
     * is cached in this class.
     */
    private final Provider<CameraWizardRouter> routerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<ConfigModel> configModelProvider;

    private final Provider<ConfigureInteractor> configureInteractorProvider;

    public ConfigureCameraPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ConfigModel> configModelProvider,
            Provider<ConfigureInteractor> configureInteractorProvider) {
        this.routerProvider = routerProvider;
        this.resourceProvider = resourceProvider;
        this.configModelProvider = configModelProvider;
        this.configureInteractorProvider = configureInteractorProvider;
    }

    @Override
    public ConfigureCameraPresenter get() {
        return newInstance(
                routerProvider.get(),
                resourceProvider.get(),
                configModelProvider.get(),
                configureInteractorProvider.get());
    }

    public static ConfigureCameraPresenter_Factory create(Provider<CameraWizardRouter> routerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ConfigModel> configModelProvider,
            Provider<ConfigureInteractor> configureInteractorProvider) {
        return new ConfigureCameraPresenter_Factory(
                routerProvider,
                resourceProvider,
                configModelProvider,
                configureInteractorProvider);
    }

    /**
     * Values pass through by position, so this parameter order must match the presenter
     * constructor's.
     */
    public static ConfigureCameraPresenter newInstance(CameraWizardRouter router,
            ResourceProvider resourceProvider,
            ConfigModel configModel,
            ConfigureInteractor configureInteractor) {
        return new ConfigureCameraPresenter(
                router,
                resourceProvider,
                configModel,
                configureInteractor);
    }
}
