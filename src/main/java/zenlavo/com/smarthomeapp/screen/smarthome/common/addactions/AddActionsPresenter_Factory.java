/*
 * Creates AddActionsPresenter objects from scene, device and macro providers. get() draws one
 * value from each provider in that order and forwards them to newInstance, which calls the
 * constructor. No result is cached, so each get() call builds a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.MacrosProvider;
import com.zenlavo.gateway.providers.ScenesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddActionsPresenter_Factory implements Factory<AddActionsPresenter> {
	private final Provider<ScenesProvider> scenesProvider;
	private final Provider<DevicesProvider> devicesProvider;
	private final Provider<MacrosProvider> macrosProvider;

	public AddActionsPresenter_Factory(Provider<ScenesProvider> scenesProvider, Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		this.scenesProvider = scenesProvider;
		this.devicesProvider = devicesProvider;
		this.macrosProvider = macrosProvider;
	}

	@Override
	public AddActionsPresenter get() {
		// An exception thrown by any of the three providers stops construction and reaches the
		// caller of get().
		return newInstance(scenesProvider.get(), devicesProvider.get(), macrosProvider.get());
	}

	public static AddActionsPresenter_Factory create(Provider<ScenesProvider> scenesProvider, Provider<DevicesProvider> devicesProvider, Provider<MacrosProvider> macrosProvider) {
		return new AddActionsPresenter_Factory(scenesProvider, devicesProvider, macrosProvider);
	}

	public static AddActionsPresenter newInstance(ScenesProvider scenesProvider, DevicesProvider devicesProvider, MacrosProvider macrosProvider) {
		return new AddActionsPresenter(scenesProvider, devicesProvider, macrosProvider);
	}
}
