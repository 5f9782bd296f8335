/*
 * Dagger Factory for HostSelectionInterceptor. get resolves a GatewayIpProvider and passes it,
 * with the module, to the static helper, which calls NetworkModule's internal provider to build a
 * new interceptor. The helper can also be called directly with ready instances, and in both paths
 * a null from the module becomes a NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.http.GatewayIpProvider;
import zenlavo.com.smarthomeapp.http.HostSelectionInterceptor;

/**
 * Provides the interceptor that points local requests at the default gateway.
 */
public final class NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory implements Factory<HostSelectionInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved on each get call, not when the factory is created, so each call to get asks this
   * provider again.
   */
  private final Provider<GatewayIpProvider> gatewayIpProviderProvider;

  public NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory(NetworkModule module, Provider<GatewayIpProvider> gatewayIpProviderProvider) {
    this.module = module;
    this.gatewayIpProviderProvider = gatewayIpProviderProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return provideHostSelectionInterceptor$app_zenlavoRelease(module, gatewayIpProviderProvider.get());
  }

  public static NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory create(NetworkModule module, Provider<GatewayIpProvider> gatewayIpProviderProvider) {
    return new NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory(module, gatewayIpProviderProvider);
  }

  public static HostSelectionInterceptor provideHostSelectionInterceptor$app_zenlavoRelease(NetworkModule instance, GatewayIpProvider gatewayIpProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor$app_zenlavoRelease(gatewayIpProvider));
  }
}
