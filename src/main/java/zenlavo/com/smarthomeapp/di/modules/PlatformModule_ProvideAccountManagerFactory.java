/*
 * Obtains the Android AccountManager through PlatformModule.provideAccountManager, passing a
 * Context read from its provider whenever get() is called. The static helper can also be called
 * directly with a Context. Both paths throw NullPointerException if the module returns null.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideAccountManagerFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context is looked up on each call and not stored, so whatever the provider returns at
    // that moment is used.
    return provideAccountManager(module, contextProvider.get());
  }

  public static PlatformModule_ProvideAccountManagerFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(PlatformModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
