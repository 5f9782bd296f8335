/*
 * Gives an AddActionsFragment a lazy handle to its presenter instead of the presenter itself. The
 * presenter and its scene, device and macro providers are only built when the fragment first calls
 * get().
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddActionsFragment_MembersInjector implements MembersInjector<AddActionsFragment> {
	private final Provider<AddActionsPresenter> presenterProvider;

	public AddActionsFragment_MembersInjector(Provider<AddActionsPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AddActionsFragment> create(Provider<AddActionsPresenter> presenterProvider) {
		return new AddActionsFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AddActionsFragment instance) {
		// A fresh caching wrapper is made on each call, so each fragment instance ends up with its
		// own presenter, reused on its later get() calls.
		injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
	}

	public static void injectPresenterProvider(AddActionsFragment instance, Lazy<AddActionsPresenter> presenterProvider) {
		instance.presenterProvider = presenterProvider;
	}
}
