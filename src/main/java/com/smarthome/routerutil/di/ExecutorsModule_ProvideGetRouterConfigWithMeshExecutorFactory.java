/*
 * Builds a GetRouterConfigWithMeshExecutor from a RequestSender, a MeshResponseMapper and a client
 * id string through ExecutorsModule.provideGetRouterConfigWithMeshExecutor. The mapper is of the
 * type that ExecutorsModule_ProvideMeshResponseMapperFactory supplies, so this executor can depend
 * on a Gson-backed mapper. All three inputs stay as Providers until get(), which reads them again
 * and calls the module method again on each call.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.executors.GetRouterConfigWithMeshExecutor;
import com.smarthome.routerutil.model.mappers.MeshResponseMapper;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideGetRouterConfigWithMeshExecutorFactory implements Factory<GetRouterConfigWithMeshExecutor> {
  private final ExecutorsModule module;

  private final Provider<RequestSender> requestSenderProvider;

  /**
   * Held as a Provider, so no mapper is built until get() is called.
   */
  private final Provider<MeshResponseMapper> meshResponseMapperProvider;

  private final Provider<String> clientIdProvider;

  public ExecutorsModule_ProvideGetRouterConfigWithMeshExecutorFactory(ExecutorsModule module,
      Provider<RequestSender> requestSenderProvider,
      Provider<MeshResponseMapper> meshResponseMapperProvider, Provider<String> clientIdProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.meshResponseMapperProvider = meshResponseMapperProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetRouterConfigWithMeshExecutor get() {
    // Arguments resolve in order: sender, then mapper, then client id. An exception from an
    // earlier provider means the later providers are never asked.
    return provideGetRouterConfigWithMeshExecutor(module, requestSenderProvider.get(), meshResponseMapperProvider.get(), clientIdProvider.get());
  }

  public static ExecutorsModule_ProvideGetRouterConfigWithMeshExecutorFactory create(
      ExecutorsModule module, Provider<RequestSender> requestSenderProvider,
      Provider<MeshResponseMapper> meshResponseMapperProvider,
      Provider<String> clientIdProvider) {
    return new ExecutorsModule_ProvideGetRouterConfigWithMeshExecutorFactory(module, requestSenderProvider, meshResponseMapperProvider, clientIdProvider);
  }

  public static GetRouterConfigWithMeshExecutor provideGetRouterConfigWithMeshExecutor(
      ExecutorsModule instance, RequestSender requestSender,
      MeshResponseMapper meshResponseMapper, String clientId) {
    // A null from the module method becomes a NullPointerException here, so get() always returns
    // an executor or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRouterConfigWithMeshExecutor(requestSender, meshResponseMapper, clientId));
  }
}
