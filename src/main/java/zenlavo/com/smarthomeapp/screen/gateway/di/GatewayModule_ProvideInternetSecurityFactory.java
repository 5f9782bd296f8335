/*
 * Dagger factory for InternetSecurityManagement, built by GatewayModule.provideInternetSecurity.
 * It holds the module and six providers: Context, Prefs, GatewayParams, an AuthTokenHandler, an
 * AndroidHttpUserAgent and an MppLogger. get() resolves all six in that order and passes them
 * through the static provideInternetSecurity, which returns the module's result after a non-null
 * check.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import android.content.Context;

import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.core.http.auth.AuthTokenHandler;
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent;
import com.zenlavo.core.log.MppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.model.GatewayParams;

public final class GatewayModule_ProvideInternetSecurityFactory implements Factory<InternetSecurityManagement> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<AuthTokenHandler> authTokenHandlerProvider;

  /**
   * AndroidHttpUserAgent is the type that GatewayModule_ProvideInternetSecurityUserAgentFactory
   * produces from a Context. Which binding actually feeds this provider is decided by the
   * component.
   */
  private final Provider<AndroidHttpUserAgent> userAgentProvider;

  private final Provider<MppLogger> loggerProvider;

  public GatewayModule_ProvideInternetSecurityFactory(GatewayModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<AuthTokenHandler> authTokenHandlerProvider,
      Provider<AndroidHttpUserAgent> userAgentProvider, Provider<MppLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.authTokenHandlerProvider = authTokenHandlerProvider;
    this.userAgentProvider = userAgentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
public InternetSecurityManagement get() {
    // Every call resolves all six providers and calls the module method again. This factory keeps
    // no instance between calls.
    return provideInternetSecurity(module, contextProvider.get(), prefsProvider.get(), gatewayParamsProvider.get(), authTokenHandlerProvider.get(), userAgentProvider.get(), loggerProvider.get());
  }

  public static GatewayModule_ProvideInternetSecurityFactory create(GatewayModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<AuthTokenHandler> authTokenHandlerProvider,
      Provider<AndroidHttpUserAgent> userAgentProvider, Provider<MppLogger> loggerProvider) {
    return new GatewayModule_ProvideInternetSecurityFactory(module, contextProvider, prefsProvider, gatewayParamsProvider, authTokenHandlerProvider, userAgentProvider, loggerProvider);
  }

  public static InternetSecurityManagement provideInternetSecurity(GatewayModule instance,
      Context context, Prefs prefs, GatewayParams gatewayParams, AuthTokenHandler authTokenHandler,
      AndroidHttpUserAgent userAgent, MppLogger logger) {
    // A null InternetSecurityManagement from the module raises NullPointerException here rather
    // than being injected into a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetSecurity(context, prefs, gatewayParams, authTokenHandler, userAgent, logger));
  }
}
