/*
 * Gives an AddDeviceFragment a lazy handle to its presenter rather than a built presenter. The
 * presenter, with its device and macro providers, is created only when the fragment first calls
 * get() on that handle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddDeviceFragment_MembersInjector implements MembersInjector<AddDeviceFragment> {
	private final Provider<AddDevicePresenter> presenterProvider;

	public AddDeviceFragment_MembersInjector(Provider<AddDevicePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AddDeviceFragment> create(Provider<AddDevicePresenter> presenterProvider) {
		return new AddDeviceFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AddDeviceFragment instance) {
		// Each call wraps the provider anew, so every fragment instance gets its own presenter,
		// reused across that fragment's get() calls.
		injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
	}

	public static void injectPresenterProvider(AddDeviceFragment instance, Lazy<AddDevicePresenter> presenterProvider) {
		instance.presenterProvider = presenterProvider;
	}
}
