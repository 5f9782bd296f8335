/*
 * Builds a CameraSourceProvider on demand from a BtStarModule and three dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * then pulls a CameraRestApi, a RequestSender and a GatewayUidProvider and hands them to the
 * static provide method. That method calls the module and rejects a null result, so every path to
 * an instance passes the same null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.commands.devices.CameraSourceProvider;
import com.zenlavo.btstar.http.api.CameraRestApi;
import com.zenlavo.btstar.mqtt.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideCameraSourceProvider$btstar_debugFactory implements Factory<CameraSourceProvider> {
  private final BtStarModule module;

  private final Provider<CameraRestApi> apiProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  public BtStarModule_ProvideCameraSourceProvider$btstar_debugFactory(BtStarModule module,
      Provider<CameraRestApi> apiProvider, Provider<RequestSender> requestSenderProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.gatewayUidProvider = gatewayUidProvider;
  }

  @Override
  public CameraSourceProvider get() {
    // Resolves all three providers again on every call and keeps no instance, so each call asks
    // the module anew; arguments are evaluated left to right, api first.
    return provideCameraSourceProvider$btstar_debug(module, apiProvider.get(), requestSenderProvider.get(), gatewayUidProvider.get());
  }

  public static BtStarModule_ProvideCameraSourceProvider$btstar_debugFactory create(
      BtStarModule module, Provider<CameraRestApi> apiProvider,
      Provider<RequestSender> requestSenderProvider, Provider<GatewayUidProvider> gatewayUidProvider) {
    return new BtStarModule_ProvideCameraSourceProvider$btstar_debugFactory(module, apiProvider, requestSenderProvider, gatewayUidProvider);
  }

  public static CameraSourceProvider provideCameraSourceProvider$btstar_debug(BtStarModule module,
      CameraRestApi api, RequestSender requestSender, GatewayUidProvider gatewayUidProvider) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCameraSourceProvider$btstar_debug(api, requestSender, gatewayUidProvider));
  }
}
