/*
 * Sets a RenameCyberDeviceFragment's presenterProvider field to a Lazy around the
 * RenameCyberDevicePresenter provider. The presenter is therefore created only when the fragment
 * first calls get(), not during injection. injectMembers builds the wrapper, and the static setter
 * assigns the field directly.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RenameCyberDeviceFragment_MembersInjector implements
        MembersInjector<RenameCyberDeviceFragment> {
    private final Provider<RenameCyberDevicePresenter> presenterProvider;

    public RenameCyberDeviceFragment_MembersInjector(
            Provider<RenameCyberDevicePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RenameCyberDeviceFragment> create(
            Provider<RenameCyberDevicePresenter> presenterProvider) {
        return new RenameCyberDeviceFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RenameCyberDeviceFragment instance) {
        // DoubleCheck.lazy caches the first value it gets from the provider, so later get() calls
        // on this fragment's Lazy return the same presenter.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(
            RenameCyberDeviceFragment instance, Lazy<RenameCyberDevicePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
