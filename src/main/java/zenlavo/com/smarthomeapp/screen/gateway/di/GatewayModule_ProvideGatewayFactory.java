/*
 * Dagger factory for Gateway, the type that the device, state, event, energy and restrictions
 * factories in this package take as input. get() resolves a Context, an AuthenticatorProvider,
 * Prefs, GatewayParams and an IRouter. It passes them with the stored module to provideGateway,
 * which calls GatewayModule.provideGateway and rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import android.content.Context;

import com.smarthome.routerutil.IRouter;
import com.zenlavo.gateway.AuthenticatorProvider;
import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.model.GatewayParams;

public final class GatewayModule_ProvideGatewayFactory implements Factory<Gateway> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<IRouter> routerProvider;

  public GatewayModule_ProvideGatewayFactory(GatewayModule module, Provider<Context> contextProvider,
      Provider<AuthenticatorProvider> authenticatorProvider, Provider<Prefs> prefsProvider,
      Provider<GatewayParams> gatewayParamsProvider, Provider<IRouter> routerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.prefsProvider = prefsProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
public Gateway get() {
    // Nothing here caches. Every get() resolves all five providers, in argument order, and calls
    // the module method again.
    return provideGateway(module, contextProvider.get(), authenticatorProvider.get(), prefsProvider.get(), gatewayParamsProvider.get(), routerProvider.get());
  }

  public static GatewayModule_ProvideGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider, Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<Prefs> prefsProvider, Provider<GatewayParams> gatewayParamsProvider,
      Provider<IRouter> routerProvider) {
    return new GatewayModule_ProvideGatewayFactory(module, contextProvider, authenticatorProvider, prefsProvider, gatewayParamsProvider, routerProvider);
  }

  public static Gateway provideGateway(GatewayModule instance, Context context,
      AuthenticatorProvider authenticatorProvider, Prefs prefs, GatewayParams gatewayParams,
      IRouter router) {
    // The module method receives the values in the order declared here. A null Gateway fails fast
    // with NullPointerException, before anything built on it can call into it.
    return Preconditions.checkNotNullFromProvides(instance.provideGateway(context, authenticatorProvider, prefs, gatewayParams, router));
  }
}
