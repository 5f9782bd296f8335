/*
 * Dagger factory that delegates to the module's provideNavigatorHolder method on each get and
 * rejects a null result. The module instance is fixed at create time, and this factory does no
 * caching.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayWizardModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final GatewayWizardModule module;

  public GatewayWizardModule_ProvideNavigatorHolderFactory(GatewayWizardModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static GatewayWizardModule_ProvideNavigatorHolderFactory create(
      GatewayWizardModule module) {
    return new GatewayWizardModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(GatewayWizardModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw, so dependents
    // never receive a null NavigatorHolder.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
