/*
 * Produces CameraSdRecordPlaybackPresenter instances from a device id provider and a
 * CameraSettingsRouter provider. get() reads both providers on every call and forwards the values
 * to newInstance, which passes the id first and the router second to the presenter constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class CameraSdRecordPlaybackPresenter_Factory implements Factory<CameraSdRecordPlaybackPresenter> {
  private final Provider<String> deviceIdProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  public CameraSdRecordPlaybackPresenter_Factory(
      Provider<String> deviceIdProvider, Provider<CameraSettingsRouter> routerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CameraSdRecordPlaybackPresenter get() {
    // A new presenter is built on every call, and a single shared instance comes only from the
    // Lazy wrapper set by the fragment's injector.
    return newInstance(deviceIdProvider.get(), routerProvider.get());
  }

  public static CameraSdRecordPlaybackPresenter_Factory create(
      Provider<String> deviceIdProvider, Provider<CameraSettingsRouter> routerProvider) {
    return new CameraSdRecordPlaybackPresenter_Factory(deviceIdProvider, routerProvider);
  }

  public static CameraSdRecordPlaybackPresenter newInstance(
      String deviceId, CameraSettingsRouter router) {
    return new CameraSdRecordPlaybackPresenter(deviceId, router);
  }
}
