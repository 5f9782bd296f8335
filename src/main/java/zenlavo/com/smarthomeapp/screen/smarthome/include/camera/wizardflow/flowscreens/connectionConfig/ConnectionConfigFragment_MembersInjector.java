/*
 * Gives a ConnectionConfigFragment its presenter through a lazy handle stored in the fragment's
 * presenterProvider field. The presenter is built only when the fragment first calls get on that
 * handle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConnectionConfigFragment_MembersInjector
        implements MembersInjector<ConnectionConfigFragment> {
    private final Provider<ConnectionConfigPresenter> presenterProvider;

    public ConnectionConfigFragment_MembersInjector(
            Provider<ConnectionConfigPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConnectionConfigFragment> create(
            Provider<ConnectionConfigPresenter> presenterProvider) {
        return new ConnectionConfigFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConnectionConfigFragment instance) {
        // Each injection wraps the provider in a fresh DoubleCheck. The first get on that wrapper
        // builds the presenter, and later calls return the cached object.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(ConnectionConfigFragment instance,
            Lazy<ConnectionConfigPresenter> presenterProvider) {
        // Direct assignment from this class means the fragment's field must not be private.
        instance.presenterProvider = presenterProvider;
    }
}
