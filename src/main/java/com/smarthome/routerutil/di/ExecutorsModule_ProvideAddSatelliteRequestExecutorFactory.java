/*
 * Builds a SendSatelliteRequestExecutor by calling
 * ExecutorsModule.provideAddSatelliteRequestExecutor with a RequestSender and a client id string.
 * Both inputs are resolved from their Providers only inside get(), so each call fetches them again
 * and calls the module method again. No GatewayParams is taken, unlike the AddSatelliteExecutor
 * factory.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.SendSatelliteRequestExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideAddSatelliteRequestExecutorFactory implements Factory<SendSatelliteRequestExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideAddSatelliteRequestExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public SendSatelliteRequestExecutor get() {
    // The sender is fetched before the client id, so a failing sender provider stops the client id
    // provider from being read.
    return provideAddSatelliteRequestExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideAddSatelliteRequestExecutorFactory create(
      ExecutorsModule module, Provider<RequestSender> requestSenderProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideAddSatelliteRequestExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static SendSatelliteRequestExecutor provideAddSatelliteRequestExecutor(
      ExecutorsModule instance, RequestSender requestSender, String clientId) {
    // A null result from the module makes this throw a NullPointerException rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSatelliteRequestExecutor(requestSender, clientId));
  }
}
