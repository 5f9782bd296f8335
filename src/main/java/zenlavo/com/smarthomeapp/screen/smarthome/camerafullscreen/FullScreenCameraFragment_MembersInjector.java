/*
 * Fills the dependency fields of a FullScreenCameraFragment. injectMembers takes a camera manager
 * from its provider at once, but gives the fragment only a lazy wrapper around the presenter
 * provider, so the presenter is built on the fragment's first get() call. The static inject
 * methods assign the fields directly, so those fields must be visible from this package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FullScreenCameraFragment_MembersInjector implements MembersInjector<FullScreenCameraFragment> {
	private final Provider<VStarCameraManager> cameraManagerProvider;
	private final Provider<FullScreenCameraPresenter> presenterProvider;

	public FullScreenCameraFragment_MembersInjector(Provider<VStarCameraManager> cameraManagerProvider, Provider<FullScreenCameraPresenter> presenterProvider) {
		this.cameraManagerProvider = cameraManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<FullScreenCameraFragment> create(Provider<VStarCameraManager> cameraManagerProvider, Provider<FullScreenCameraPresenter> presenterProvider) {
		return new FullScreenCameraFragment_MembersInjector(cameraManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(FullScreenCameraFragment instance) {
		injectCameraManager(instance, cameraManagerProvider.get());
		// DoubleCheck.lazy caches the first result, so later get() calls on one fragment return
		// the same presenter. A new wrapper is made on each injectMembers call, so each fragment
		// instance gets its own presenter.
		injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
	}

	public static void injectCameraManager(FullScreenCameraFragment instance, VStarCameraManager cameraManager) {
		instance.cameraManager = cameraManager;
	}

	public static void injectPresenterProvider(FullScreenCameraFragment instance, Lazy<FullScreenCameraPresenter> presenterProvider) {
		instance.presenterProvider = presenterProvider;
	}
}
