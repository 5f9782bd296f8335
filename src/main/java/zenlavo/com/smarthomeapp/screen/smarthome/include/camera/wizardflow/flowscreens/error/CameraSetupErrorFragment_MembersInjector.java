/*
 * Gives a CameraSetupErrorFragment its presenter through a lazy handle assigned to the fragment's
 * presenterProvider field. Building the presenter waits until the fragment first calls get on it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraSetupErrorFragment_MembersInjector
        implements MembersInjector<CameraSetupErrorFragment> {
    private final Provider<CameraSetupErrorPresenter> presenterProvider;

    public CameraSetupErrorFragment_MembersInjector(
            Provider<CameraSetupErrorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CameraSetupErrorFragment> create(
            Provider<CameraSetupErrorPresenter> presenterProvider) {
        return new CameraSetupErrorFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CameraSetupErrorFragment instance) {
        // A fresh DoubleCheck wrapper is made on each injection. It builds the presenter on the
        // first get and returns the cached object after that.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(CameraSetupErrorFragment instance,
            Lazy<CameraSetupErrorPresenter> presenterProvider) {
        // Because this class sets the field directly, the field cannot be declared private in the
        // fragment.
        instance.presenterProvider = presenterProvider;
    }
}
