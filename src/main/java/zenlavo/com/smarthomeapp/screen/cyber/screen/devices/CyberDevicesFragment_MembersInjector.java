/*
 * Fills a CyberDevicesFragment's presenterProvider field with a Lazy wrapper around the presenter
 * Provider. The presenter is built only when the fragment first calls get() on it. injectMembers
 * is the entry point, and the static setter writes the same field directly.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CyberDevicesFragment_MembersInjector
        implements MembersInjector<CyberDevicesFragment> {
    private final Provider<CyberDevicesPresenter> presenterProvider;

    public CyberDevicesFragment_MembersInjector(
            Provider<CyberDevicesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CyberDevicesFragment> create(
            Provider<CyberDevicesPresenter> presenterProvider) {
        return new CyberDevicesFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CyberDevicesFragment instance) {
        // Each call makes a new DoubleCheck wrapper, so every fragment instance caches its own
        // presenter after its first get().
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(
            CyberDevicesFragment instance, Lazy<CyberDevicesPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
