/*
 * Supplies a ResourceProvider to Dagger by asking PlatformModule to build one from a Context. Each
 * get() pulls a Context from its provider and passes it, with the module, to the static
 * provideResourceProvider.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;

public final class PlatformModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideResourceProviderFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }

  public static PlatformModule_ProvideResourceProviderFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(PlatformModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // ResourceProvider never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
