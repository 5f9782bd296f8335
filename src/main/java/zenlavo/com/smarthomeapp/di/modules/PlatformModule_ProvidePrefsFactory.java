/*
 * Supplies the Prefs object made by PlatformModule.providePrefs from a Context fetched at call
 * time. Prefs is the type that the IoT, KeyCloak and local Retrofit factories in this package take
 * as their last input.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class PlatformModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvidePrefsFactory(PlatformModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static PlatformModule_ProvidePrefsFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static Prefs providePrefs(PlatformModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // Prefs.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
