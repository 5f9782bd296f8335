/*
 * Produces the IRouter by combining gateway parameters, an Android Context and a
 * NetworkContextStorage through the module's provideSmartHomeRouter. Each of the three inputs is
 * resolved lazily inside get, so the factory can be built before any of them can be supplied.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import android.content.Context;

import com.smarthome.routerutil.IRouter;
import com.smarthome.routerutil.NetworkContextStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.model.GatewayParams;

public final class GatewayModule_ProvideSmartHomeRouterFactory implements Factory<IRouter> {
  private final GatewayModule module;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkContextStorage> networkContextStorageProvider;

  public GatewayModule_ProvideSmartHomeRouterFactory(GatewayModule module,
      Provider<GatewayParams> gatewayParamsProvider, Provider<Context> contextProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    this.module = module;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.contextProvider = contextProvider;
    this.networkContextStorageProvider = networkContextStorageProvider;
  }

  @Override
  public IRouter get() {
    // Arguments are taken left to right: gateway parameters, then context, then network storage. A
    // provider that throws stops the call before the module method runs, and since nothing is
    // cached, every get repeats all three lookups and the module call.
    return provideSmartHomeRouter(module, gatewayParamsProvider.get(), contextProvider.get(), networkContextStorageProvider.get());
  }

  public static GatewayModule_ProvideSmartHomeRouterFactory create(GatewayModule module,
      Provider<GatewayParams> gatewayParamsProvider, Provider<Context> contextProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    return new GatewayModule_ProvideSmartHomeRouterFactory(module, gatewayParamsProvider, contextProvider, networkContextStorageProvider);
  }

  public static IRouter provideSmartHomeRouter(GatewayModule instance, GatewayParams gatewayParams,
      Context context, NetworkContextStorage networkContextStorage) {
    // A null router from the module method raises NullPointerException here instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartHomeRouter(gatewayParams, context, networkContextStorage));
  }
}
