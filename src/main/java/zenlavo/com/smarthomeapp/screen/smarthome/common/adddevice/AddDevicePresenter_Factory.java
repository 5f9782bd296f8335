/*
 * Creates AddDevicePresenter objects from device and macro providers. get() reads the device
 * provider first, then the macro provider, and passes both to newInstance. Unlike the actions and
 * scene factories, no scenes provider is involved. Each get() returns a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.MacrosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDevicePresenter_Factory implements Factory<AddDevicePresenter> {
	private final Provider<DevicesProvider> devicesProvider;
	private final Provider<MacrosProvider> macrosProvider;

	public AddDevicePresenter_Factory(Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		this.devicesProvider = devicesProvider;
		this.macrosProvider = macrosProvider;
	}

	@Override
	public AddDevicePresenter get() {
		return newInstance(devicesProvider.get(), macrosProvider.get());
	}

	public static AddDevicePresenter_Factory create(Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		return new AddDevicePresenter_Factory(devicesProvider, macrosProvider);
	}

	/**
	 * This method is static, so callers that already hold the two values can build a presenter
	 * without going through providers.
	 */
	public static AddDevicePresenter newInstance(DevicesProvider devicesProvider, MacrosProvider macrosProvider) {
		return new AddDevicePresenter(devicesProvider, macrosProvider);
	}
}
