/*
 * Builds FullScreenCameraPresenter instances from six providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor. create wraps a
 * set of providers into a factory, while newInstance serves callers that already hold the values.
 * Nothing is cached here, so each get() yields a new presenter unless the caller caches it, as the
 * fragment's lazy wrapper does.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class FullScreenCameraPresenter_Factory implements Factory<FullScreenCameraPresenter> {
	/**
	 * Each provider is asked for a value on every get() call. Whether that value is shared or
	 * fresh depends on how the provider itself is scoped.
	 */
	private final Provider<SmartHomeRouter> routerProvider;
	private final Provider<VStarCameraManager> cameraManagerProvider;
	private final Provider<ResourceProvider> resourceProvider;
	private final Provider<GatewayParams> gatewayParamsProvider;
	private final Provider<DevicesProvider> devicesProvider;
	private final Provider<CameraCallListener> cameraCallListenerProvider;

	public FullScreenCameraPresenter_Factory(Provider<SmartHomeRouter> routerProvider, Provider<VStarCameraManager> cameraManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<GatewayParams> gatewayParamsProvider, Provider<DevicesProvider> devicesProvider, Provider<CameraCallListener> cameraCallListenerProvider) {
		this.routerProvider = routerProvider;
		this.cameraManagerProvider = cameraManagerProvider;
		this.resourceProvider = resourceProvider;
		this.gatewayParamsProvider = gatewayParamsProvider;
		this.devicesProvider = devicesProvider;
		this.cameraCallListenerProvider = cameraCallListenerProvider;
	}

	@Override
	public FullScreenCameraPresenter get() {
		// Providers are queried in constructor argument order, router first and call listener
		// last. An exception from any provider propagates to the caller, and no presenter is
		// built.
		return newInstance(routerProvider.get(), cameraManagerProvider.get(), resourceProvider.get(), gatewayParamsProvider.get(), devicesProvider.get(), cameraCallListenerProvider.get());
	}

	public static FullScreenCameraPresenter_Factory create(Provider<SmartHomeRouter> routerProvider, Provider<VStarCameraManager> cameraManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<GatewayParams> gatewayParamsProvider, Provider<DevicesProvider> devicesProvider, Provider<CameraCallListener> cameraCallListenerProvider) {
		return new FullScreenCameraPresenter_Factory(routerProvider, cameraManagerProvider, resourceProvider, gatewayParamsProvider, devicesProvider, cameraCallListenerProvider);
	}

	/**
	 * The argument order must match the presenter constructor's parameter order, because get()
	 * relies on it.
	 */
	public static FullScreenCameraPresenter newInstance(SmartHomeRouter router, VStarCameraManager cameraManager, ResourceProvider resourceProvider, GatewayParams gatewayParams, DevicesProvider devicesProvider, CameraCallListener cameraCallListener) {
		return new FullScreenCameraPresenter(router, cameraManager, resourceProvider, gatewayParams, devicesProvider, cameraCallListener);
	}
}
