/*
 * Builds ConfigureInteractor objects from a ConfigModel, a Gateway and a VStarCameraManager taken
 * from providers. get resolves all three and delegates to newInstance, which does the actual
 * construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;

public final class ConfigureInteractor_Factory implements Factory<ConfigureInteractor> {
    private final Provider<ConfigModel> configModelProvider;

    private final Provider<Gateway> gatewayProvider;

    private final Provider<VStarCameraManager> cameraManagerProvider;


    public ConfigureInteractor_Factory(Provider<ConfigModel> configModelProvider, Provider<Gateway> gatewayProvider, Provider<VStarCameraManager> cameraManagerProvider) {
        this.configModelProvider = configModelProvider;
        this.gatewayProvider = gatewayProvider;
        this.cameraManagerProvider = cameraManagerProvider;
    }


    @Override
    public ConfigureInteractor get() {
        // Each call resolves the three providers again and builds a new interactor, so this
        // factory adds no caching of its own.
        return newInstance(configModelProvider.get(), gatewayProvider.get(), cameraManagerProvider.get());
    }

    public static ConfigureInteractor_Factory create(Provider<ConfigModel> configModelProvider, Provider<Gateway> gatewayProvider, Provider<VStarCameraManager> cameraManagerProvider) {
        return new ConfigureInteractor_Factory(configModelProvider, gatewayProvider, cameraManagerProvider);
    }

    /**
     * Callers that already hold the three objects can use this method without providers. The
     * camera manager goes in as the third constructor argument.
     */
    public static ConfigureInteractor newInstance(ConfigModel configModel, Gateway gateway, VStarCameraManager starCameraManager) {
        return new ConfigureInteractor(configModel,gateway, starCameraManager);
    }
}
