/*
 * Builds a SearchWanExecutor by passing a RequestSender and a client id string to
 * ExecutorsModule.provideSearchWanExecutor. The Providers are read only when get() runs, and again
 * on every call, along with a fresh call to the module method.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.SearchWanExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideSearchWanExecutorFactory implements Factory<SearchWanExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideSearchWanExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public SearchWanExecutor get() {
    // Sender first, then client id: if the sender provider throws, the client id provider is never
    // called.
    return provideSearchWanExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideSearchWanExecutorFactory create(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideSearchWanExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static SearchWanExecutor provideSearchWanExecutor(ExecutorsModule instance,
      RequestSender requestSender, String clientId) {
    // Throws a NullPointerException if the module's provideSearchWanExecutor returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchWanExecutor(requestSender, clientId));
  }
}
