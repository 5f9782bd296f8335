/*
 * Builds a GetRouterConfigurationExecutor from a RequestSender and a client id string through
 * ExecutorsModule.provideGetRouterConfigExecutor. Nothing is resolved when the factory is built:
 * the two Providers are read only in get(), and again on every call. The static
 * provideGetRouterConfigExecutor skips the Providers and takes already-resolved values.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.GetRouterConfigurationExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideGetRouterConfigExecutorFactory implements Factory<GetRouterConfigurationExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideGetRouterConfigExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetRouterConfigurationExecutor get() {
    // Each call resolves both providers afresh, so what a caller receives depends on how those
    // providers and the module method behave.
    return provideGetRouterConfigExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideGetRouterConfigExecutorFactory create(
      ExecutorsModule module, Provider<RequestSender> requestSenderProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideGetRouterConfigExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static GetRouterConfigurationExecutor provideGetRouterConfigExecutor(
      ExecutorsModule instance, RequestSender requestSender, String clientId) {
    // If the module method returns null, this throws a NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRouterConfigExecutor(requestSender, clientId));
  }
}
