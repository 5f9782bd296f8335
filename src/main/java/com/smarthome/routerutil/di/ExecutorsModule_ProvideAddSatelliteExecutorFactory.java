/*
 * Builds an AddSatelliteExecutor by passing a RequestSender, the GatewayParams and a client id
 * string to ExecutorsModule.provideAddSatelliteExecutor. The three inputs stay wrapped in
 * Providers until get() runs, so every get() reads them again and calls the module method again.
 * The static create and provideAddSatelliteExecutor helpers let callers build the factory, or call
 * the module method directly, without going through an instance.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.AddSatelliteExecutor;
import com.smarthome.routerutil.model.GatewayParams;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideAddSatelliteExecutorFactory implements Factory<AddSatelliteExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  /**
   * Read as a plain String, so the create caller decides which String binding becomes the
   * clientId.
   */
  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideAddSatelliteExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<GatewayParams> gatewayParamsProvider,
      Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public AddSatelliteExecutor get() {
    // Java evaluates arguments left to right, so if requestSenderProvider throws, the gateway and
    // client id providers are never asked.
    return provideAddSatelliteExecutor(module, requestSenderProvider.get(), gatewayParamsProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideAddSatelliteExecutorFactory create(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<GatewayParams> gatewayParamsProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideAddSatelliteExecutorFactory(module, requestSenderProvider, gatewayParamsProvider, clientIdProvider);
  }

  public static AddSatelliteExecutor provideAddSatelliteExecutor(ExecutorsModule instance,
      RequestSender requestSender, GatewayParams gatewayParams, String clientId) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSatelliteExecutor(requestSender, gatewayParams, clientId));
  }
}
