/*
 * Builds a GetRouterTimezoneExecutor by passing a RequestSender and a client id string to
 * ExecutorsModule.provideGetRouterTimezoneExecutor. Both Providers are read only inside get(),
 * once per call, and the module method is called again each time. The create method just wraps its
 * arguments in a new factory.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.GetRouterTimezoneExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideGetRouterTimezoneExecutorFactory implements Factory<GetRouterTimezoneExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideGetRouterTimezoneExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetRouterTimezoneExecutor get() {
    // The sender is resolved before the client id, so the client id provider is skipped when the
    // sender provider throws.
    return provideGetRouterTimezoneExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideGetRouterTimezoneExecutorFactory create(
      ExecutorsModule module, Provider<RequestSender> requestSenderProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideGetRouterTimezoneExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static GetRouterTimezoneExecutor provideGetRouterTimezoneExecutor(
      ExecutorsModule instance, RequestSender requestSender, String clientId) {
    // Throws a NullPointerException when the module method returns null, so the timezone executor
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRouterTimezoneExecutor(requestSender, clientId));
  }
}
