/*
 * Dagger factory that derives an AndroidHttpUserAgent from an Android Context through
 * GatewayModule.provideInternetSecurityUserAgent. The Context is resolved on each get() and passed
 * with the stored module to the static method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import android.content.Context;

import com.zenlavo.core.http.useragent.AndroidHttpUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideInternetSecurityUserAgentFactory implements Factory<AndroidHttpUserAgent> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  public GatewayModule_ProvideInternetSecurityUserAgentFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
public AndroidHttpUserAgent get() {
    return provideInternetSecurityUserAgent(module, contextProvider.get());
  }

  public static GatewayModule_ProvideInternetSecurityUserAgentFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvideInternetSecurityUserAgentFactory(module, contextProvider);
  }

  public static AndroidHttpUserAgent provideInternetSecurityUserAgent(GatewayModule instance,
      Context context) {
    // The Context is the only dependency. A null user agent from the module fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetSecurityUserAgent(context));
  }
}
