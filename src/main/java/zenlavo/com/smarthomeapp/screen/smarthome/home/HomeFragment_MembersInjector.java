/*
 * Fills the injected fields of a HomeFragment by writing a lazy presenter handle and a camera
 * manager straight into the fragment's fields. Because the static setters assign those fields from
 * another class, the fields need at least package access in this package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, cameraManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // DoubleCheck.lazy means the presenter is not built during injection; the first get() on the
    // Lazy creates it, and later calls return that same instance.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    // The camera manager, by contrast, is resolved at once.
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  public static void injectPresenterProvider(HomeFragment instance,
      Lazy<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectCameraManager(HomeFragment instance,
      VStarCameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
