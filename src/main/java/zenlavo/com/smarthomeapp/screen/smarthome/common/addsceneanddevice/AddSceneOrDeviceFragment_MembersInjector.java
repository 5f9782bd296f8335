/*
 * Gives an AddSceneOrDeviceFragment a lazy handle to its presenter. The presenter and its scene,
 * device and macro providers are only built when the fragment first calls get(), and that same
 * presenter is returned on later calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddSceneOrDeviceFragment_MembersInjector implements MembersInjector<AddSceneOrDeviceFragment> {
	private final Provider<AddSceneOrDevicePresenter> presenterProvider;

	public AddSceneOrDeviceFragment_MembersInjector(Provider<AddSceneOrDevicePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AddSceneOrDeviceFragment> create(Provider<AddSceneOrDevicePresenter> presenterProvider) {
		return new AddSceneOrDeviceFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AddSceneOrDeviceFragment instance) {
		// A new caching wrapper is made on each injection, so two fragment instances never share a
		// presenter through this path.
		injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
	}

	public static void injectPresenterProvider(AddSceneOrDeviceFragment instance, Lazy<AddSceneOrDevicePresenter> presenterProvider) {
		instance.presenterProvider = presenterProvider;
	}
}
