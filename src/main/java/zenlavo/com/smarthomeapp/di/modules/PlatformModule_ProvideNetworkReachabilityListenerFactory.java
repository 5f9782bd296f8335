/*
 * Provides a NetworkReachabilityListener from PlatformModule.provideNetworkReachabilityListener,
 * using a Context pulled from its provider on each get(). The static helper is the common path and
 * throws NullPointerException on a null listener.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;

public final class PlatformModule_ProvideNetworkReachabilityListenerFactory implements Factory<NetworkReachabilityListener> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideNetworkReachabilityListenerFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkReachabilityListener get() {
    // Each call asks the module again, so separate calls can receive separate listeners unless the
    // module returns a shared one.
    return provideNetworkReachabilityListener(module, contextProvider.get());
  }

  public static PlatformModule_ProvideNetworkReachabilityListenerFactory create(
      PlatformModule module, Provider<Context> contextProvider) {
    return new PlatformModule_ProvideNetworkReachabilityListenerFactory(module, contextProvider);
  }

  public static NetworkReachabilityListener provideNetworkReachabilityListener(
      PlatformModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkReachabilityListener(context));
  }
}
