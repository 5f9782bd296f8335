/*
 * Hands the dependency graph a CameraCallListener by calling the module's provider method on every
 * get; no value is cached here.
 */
package zenlavo.com.smarthomeapp.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener;

public final class MainComponentModule_ProvideCameraCallListenerFactory implements Factory<CameraCallListener> {
  private final MainComponentModule module;

  public MainComponentModule_ProvideCameraCallListenerFactory(MainComponentModule module) {
    this.module = module;
  }

  @Override
  public CameraCallListener get() {
    return provideCameraCallListener(module);
  }

  public static MainComponentModule_ProvideCameraCallListenerFactory create(
      MainComponentModule module) {
    return new MainComponentModule_ProvideCameraCallListenerFactory(module);
  }

  public static CameraCallListener provideCameraCallListener(MainComponentModule instance) {
    // Fails with a NullPointerException if the module returns null, so a missing listener surfaces
    // when it is created rather than at its later use.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraCallListener());
  }
}
