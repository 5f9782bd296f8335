/*
 * Builds a GetCellDataExecutor by handing ExecutorsModule.provideCellDataExecutor a RequestSender
 * and a client id string taken from two Providers. Each get() resolves both Providers again and
 * calls the module method again. create only stores the Providers and reads neither of them.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.GetCellDataExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideCellDataExecutorFactory implements Factory<GetCellDataExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideCellDataExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetCellDataExecutor get() {
    // Resolution follows argument order, sender first and then client id, so an exception in the
    // first stops the second.
    return provideCellDataExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideCellDataExecutorFactory create(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideCellDataExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static GetCellDataExecutor provideCellDataExecutor(ExecutorsModule instance,
      RequestSender requestSender, String clientId) {
    // Turns a null from the module method into a NullPointerException, so callers can rely on a
    // non-null executor.
    return Preconditions.checkNotNullFromProvides(instance.provideCellDataExecutor(requestSender, clientId));
  }
}
