/*
 * Builds a ResetRouterExecutor by passing a RequestSender and a client id string to
 * ExecutorsModule.provideResetRouterExecutor. Both dependencies wait in Providers until get(),
 * which reads them and calls the module method anew on each call. The static helper takes
 * already-resolved values for callers that hold them.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.ResetRouterExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideResetRouterExecutorFactory implements Factory<ResetRouterExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideResetRouterExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public ResetRouterExecutor get() {
    // Arguments resolve left to right, sender before client id, so an exception in the sender
    // provider skips the client id lookup.
    return provideResetRouterExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideResetRouterExecutorFactory create(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideResetRouterExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static ResetRouterExecutor provideResetRouterExecutor(ExecutorsModule instance,
      RequestSender requestSender, String clientId) {
    // If the module returns null, a NullPointerException is thrown here, so no null executor is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideResetRouterExecutor(requestSender, clientId));
  }
}
