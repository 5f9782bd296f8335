/*
 * Gives a CameraSetupGuideFragment its presenter through a lazy handle assigned to the fragment's
 * presenterProvider field. The presenter is built only when the fragment first calls get on the
 * handle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraSetupGuideFragment_MembersInjector
        implements MembersInjector<CameraSetupGuideFragment> {
    private final Provider<CameraSetupGuidePresenter> presenterProvider;

    public CameraSetupGuideFragment_MembersInjector(
            Provider<CameraSetupGuidePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CameraSetupGuideFragment> create(
            Provider<CameraSetupGuidePresenter> presenterProvider) {
        return new CameraSetupGuideFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CameraSetupGuideFragment instance) {
        // Each injection wraps the provider in a new DoubleCheck. The first get builds the
        // presenter, and later calls return that same object.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectPresenterProvider(CameraSetupGuideFragment instance,
            Lazy<CameraSetupGuidePresenter> presenterProvider) {
        // Direct assignment from this class requires the fragment's field to be non-private.
        instance.presenterProvider = presenterProvider;
    }
}
