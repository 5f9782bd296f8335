/*
 * Supplies a ResourceProvider that ContextModule builds from a Context: get first resolves the
 * Context through its Provider, then passes the module and that Context to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.zenlavo.btstar.di;

import android.content.Context;

import com.zenlavo.gateway.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideResourceProvider$btstar_debugFactory implements Factory<ResourceProvider> {
  private final ContextModule module;

  /**
   * Resolved on each get call rather than at construction, so a Context is fetched only when a
   * ResourceProvider is actually requested.
   */
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideResourceProvider$btstar_debugFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider$btstar_debug(module, contextProvider.get());
  }

  public static ContextModule_ProvideResourceProvider$btstar_debugFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideResourceProvider$btstar_debugFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider$btstar_debug(ContextModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null ResourceProvider.
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider$btstar_debug(context));
  }
}
