/*
 * Gives a ConfigureCameraFragment its presenter by storing a lazy handle in the fragment's
 * presenterProvider field. The presenter is not built during injection; it is built only when the
 * fragment first calls get on the handle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConfigureCameraFragment_MembersInjector
        implements MembersInjector<ConfigureCameraFragment> {
    private final Provider<ConfigureCameraPresenter> presenterProvider;

    public ConfigureCameraFragment_MembersInjector(
            Provider<ConfigureCameraPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfigureCameraFragment> create(
            Provider<ConfigureCameraPresenter> presenterProvider) {
        return new ConfigureCameraFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfigureCameraFragment instance) {
        // DoubleCheck.lazy wraps the provider so the first get builds the presenter and later
        // calls return that same object. A new wrapper is made on each injection, so every
        // injected fragment holds its own handle.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(ConfigureCameraFragment instance,
            Lazy<ConfigureCameraPresenter> presenterProvider) {
        // Because the field is assigned directly from this class, the fragment's presenterProvider
        // field cannot be private.
        instance.presenterProvider = presenterProvider;
    }
}
