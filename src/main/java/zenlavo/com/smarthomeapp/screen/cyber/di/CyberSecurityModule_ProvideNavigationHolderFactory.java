/*
 * Hands out the NavigatorHolder that the module's provideNavigationHolder method returns; it has
 * no other dependencies, so the factory needs only the module.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyberSecurityModule_ProvideNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final CyberSecurityModule module;

  public CyberSecurityModule_ProvideNavigationHolderFactory(CyberSecurityModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigationHolder(module);
  }

  public static CyberSecurityModule_ProvideNavigationHolderFactory create(
      CyberSecurityModule module) {
    return new CyberSecurityModule_ProvideNavigationHolderFactory(module);
  }

  public static NavigatorHolder provideNavigationHolder(CyberSecurityModule instance) {
    // Any null holder from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHolder());
  }
}
