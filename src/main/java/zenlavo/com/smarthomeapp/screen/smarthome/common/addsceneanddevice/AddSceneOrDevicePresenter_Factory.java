/*
 * Creates AddSceneOrDevicePresenter objects from scene, device and macro providers. get() pulls
 * one value from each, in that order, and hands them to newInstance, which calls the constructor.
 * create bundles providers into a factory, while newInstance takes ready values. No result is
 * cached, so repeated get() calls build separate presenters.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.MacrosProvider;
import com.zenlavo.gateway.providers.ScenesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSceneOrDevicePresenter_Factory implements Factory<AddSceneOrDevicePresenter> {
	private final Provider<ScenesProvider> scenesProvider;
	private final Provider<DevicesProvider> devicesProvider;
	private final Provider<MacrosProvider> macrosProvider;

	public AddSceneOrDevicePresenter_Factory(Provider<ScenesProvider> scenesProvider, Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		this.scenesProvider = scenesProvider;
		this.devicesProvider = devicesProvider;
		this.macrosProvider = macrosProvider;
	}

	@Override
	public AddSceneOrDevicePresenter get() {
		// If any provider throws, the exception reaches the caller of get(), and providers later
		// in the argument list are not queried.
		return newInstance(scenesProvider.get(), devicesProvider.get(), macrosProvider.get());
	}

	public static AddSceneOrDevicePresenter_Factory create(Provider<ScenesProvider> scenesProvider, Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		return new AddSceneOrDevicePresenter_Factory(scenesProvider, devicesProvider, macrosProvider);
	}

	public static AddSceneOrDevicePresenter newInstance(ScenesProvider scenesProvider, DevicesProvider devicesProvider, MacrosProvider macrosProvider) {
		return new AddSceneOrDevicePresenter(scenesProvider, devicesProvider, macrosProvider);
	}
}
