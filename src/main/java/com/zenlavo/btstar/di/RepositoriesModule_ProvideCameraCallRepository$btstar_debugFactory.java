/*
 * Creates a CameraCallRepository from a CameraRestApi, a GatewayUidProvider and a
 * NotificationProvider through RepositoriesModule.provideCameraCallRepository$btstar_debug. The
 * repository therefore combines an HTTP API type with a notification source. get() fetches all
 * three inputs and delegates to the static method, which returns only a non-null repository.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.http.api.CameraRestApi;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.repositories.CameraCallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCameraCallRepository$btstar_debugFactory implements Factory<CameraCallRepository> {
  private final RepositoriesModule module;

  private final Provider<CameraRestApi> cameraRestApiProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Keeps only references to the module and the providers. get() dereferences each of them, so
   * they must be non-null by the time it runs.
   */
  public RepositoriesModule_ProvideCameraCallRepository$btstar_debugFactory(
      RepositoriesModule module, Provider<CameraRestApi> cameraRestApiProvider,
      Provider<GatewayUidProvider> gatewayUidProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.cameraRestApiProvider = cameraRestApiProvider;
    this.gatewayUidProvider = gatewayUidProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public CameraCallRepository get() {
    // Every get() queries all three providers in parameter order before the module call. Each
    // repository request therefore repeats that lookup.
    return provideCameraCallRepository$btstar_debug(module, cameraRestApiProvider.get(), gatewayUidProvider.get(), notificationProvider.get());
  }

  public static RepositoriesModule_ProvideCameraCallRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<CameraRestApi> cameraRestApiProvider,
      Provider<GatewayUidProvider> gatewayUidProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideCameraCallRepository$btstar_debugFactory(module, cameraRestApiProvider, gatewayUidProvider, notificationProvider);
  }

  public static CameraCallRepository provideCameraCallRepository$btstar_debug(
      RepositoriesModule instance, CameraRestApi cameraRestApi,
      GatewayUidProvider gatewayUidProvider, NotificationProvider notificationProvider) {
    // The argument order is camera API, gateway uid provider, notification provider. A null
    // repository from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraCallRepository$btstar_debug(cameraRestApi, gatewayUidProvider, notificationProvider));
  }
}
