/*
 * Builds CameraCallPresenter instances for Dagger: get() asks both held providers for a value and
 * passes them to newInstance, which calls the presenter's constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener;

public final class CameraCallPresenter_Factory implements Factory<CameraCallPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CameraCallListener> cameraCallListenerProvider;

  public CameraCallPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CameraCallListener> cameraCallListenerProvider) {
    this.resourceProvider = resourceProvider;
    this.cameraCallListenerProvider = cameraCallListenerProvider;
  }

  @Override
  public CameraCallPresenter get() {
    // Each call returns a new presenter. Whether the resource provider and listener are shared
    // between presenters depends on how their providers are bound.
    return newInstance(resourceProvider.get(), cameraCallListenerProvider.get());
  }

  public static CameraCallPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<CameraCallListener> cameraCallListenerProvider) {
    return new CameraCallPresenter_Factory(resourceProvider, cameraCallListenerProvider);
  }

  /**
   * Lets callers build the presenter from values they already hold, without any Provider.
   */
  public static CameraCallPresenter newInstance(ResourceProvider resourceProvider,
      CameraCallListener cameraCallListener) {
    return new CameraCallPresenter(resourceProvider, cameraCallListener);
  }
}
