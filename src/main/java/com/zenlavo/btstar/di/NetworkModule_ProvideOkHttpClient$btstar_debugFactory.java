/*
 * Supplies an OkHttpClient by taking an AuthenticatorProvider from its provider and passing it to
 * NetworkModule's provideOkHttpClient$btstar_debug. Both get() and the static helper go through
 * that same module call and the same non-null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$btstar_debugFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  public NetworkModule_ProvideOkHttpClient$btstar_debugFactory(NetworkModule module,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The AuthenticatorProvider is fetched at each get(), not at construction, so the module
    // receives whatever that provider returns at call time.
    return provideOkHttpClient$btstar_debug(module, authenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$btstar_debugFactory create(NetworkModule module,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClient$btstar_debugFactory(module, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient$btstar_debug(NetworkModule instance,
      AuthenticatorProvider authenticatorProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing client fails here instead of inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$btstar_debug(authenticatorProvider));
  }
}
