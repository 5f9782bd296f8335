/*
 * Builds a SetConfigurationExecutor by passing a RequestSender and a client id string to
 * ExecutorsModule.provideSetConfigurationExecutor. Both inputs are resolved from their Providers
 * inside get() only, on every call, followed by a call to the module method. Building the factory
 * through create reads neither Provider.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.SetConfigurationExecutor;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideSetConfigurationExecutorFactory implements Factory<SetConfigurationExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideSetConfigurationExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public SetConfigurationExecutor get() {
    // Arguments are fetched in order, sender then client id, so a failure in the first leaves the
    // second unread.
    return provideSetConfigurationExecutor(module, requestSenderProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideSetConfigurationExecutorFactory create(
      ExecutorsModule module, Provider<RequestSender> requestSenderProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideSetConfigurationExecutorFactory(module, requestSenderProvider, clientIdProvider);
  }

  public static SetConfigurationExecutor provideSetConfigurationExecutor(ExecutorsModule instance,
      RequestSender requestSender, String clientId) {
    // A null returned by the module method is turned into a NullPointerException rather than
    // passed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSetConfigurationExecutor(requestSender, clientId));
  }
}
