/*
 * Returns the GatewayIpProvider that PlatformModule.provideGatewayIpProvider creates from a
 * Context fetched from its provider each time get() runs. The static helper takes a Context
 * directly and, like get(), throws NullPointerException if the module returns null.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.http.GatewayIpProvider;

public final class PlatformModule_ProvideGatewayIpProviderFactory implements Factory<GatewayIpProvider> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideGatewayIpProviderFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GatewayIpProvider get() {
    // No result is cached here, so each call yields whatever the module returns for the Context
    // supplied at that moment.
    return provideGatewayIpProvider(module, contextProvider.get());
  }

  public static PlatformModule_ProvideGatewayIpProviderFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideGatewayIpProviderFactory(module, contextProvider);
  }

  public static GatewayIpProvider provideGatewayIpProvider(PlatformModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayIpProvider(context));
  }
}
