/*
 * Supplies AvatarPreferences by calling DataModule.provideAvatarPreferences with a Context read
 * from contextProvider.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences;

public final class DataModule_ProvideAvatarPreferencesFactory
    implements Factory<AvatarPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAvatarPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarPreferences get() {
    return provideAvatarPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideAvatarPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAvatarPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException, though the shown module body never returns
   * null.
   */
  public static AvatarPreferences provideAvatarPreferences(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarPreferences(context));
  }
}
