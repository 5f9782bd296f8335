/*
 * Exposes OAuthModule's NavigatorHolder as a Dagger Factory: get() delegates to the static
 * provideNavigatorHolder, which calls the module and throws if it returns null.
 */
package zenlavo.com.smarthomeapp.screen.auth.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final OAuthModule module;

  public OAuthModule_ProvideNavigatorHolderFactory(OAuthModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static OAuthModule_ProvideNavigatorHolderFactory create(OAuthModule module) {
    return new OAuthModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(OAuthModule instance) {
    // This factory keeps no holder of its own, so whether each call yields the same
    // NavigatorHolder depends only on the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
