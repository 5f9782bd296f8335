/*
 * Fills the two injected fields of a DevicesFragment: a presenter wrapped as a Lazy, and a camera
 * manager fetched straight away. injectMembers runs both static inject helpers, and either helper
 * can also be called alone to set just its own field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<DevicesPresenter> presenterProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  public DevicesFragment_MembersInjector(Provider<DevicesPresenter> presenterProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<DevicesFragment> create(Provider<DevicesPresenter> presenterProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    return new DevicesFragment_MembersInjector(presenterProvider, cameraManagerProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // DoubleCheck.lazy defers building the presenter and caches it. The camera manager on the next
    // line is taken from its provider at injection time, so any failure to build it shows up
    // during injection rather than on first use.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  public static void injectPresenterProvider(DevicesFragment instance,
      Lazy<DevicesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectCameraManager(DevicesFragment instance,
      VStarCameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
