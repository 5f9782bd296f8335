/*
 * Wraps the module's no-argument provideSetupGatewayPagerInteractor as a Factory for
 * ISetupGatewayPagerInteractor; get() forwards to the static method with the module kept from
 * construction, and create simply calls the constructor.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor;

public final class SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory implements Factory<ISetupGatewayPagerInteractor> {
  private final SetupGatewayModule module;

  public SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory(
      SetupGatewayModule module) {
    this.module = module;
  }

  @Override
  public ISetupGatewayPagerInteractor get() {
    return provideSetupGatewayPagerInteractor(module);
  }

  public static SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory create(
      SetupGatewayModule module) {
    return new SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory(module);
  }

  public static ISetupGatewayPagerInteractor provideSetupGatewayPagerInteractor(
      SetupGatewayModule instance) {
    // Each call runs the module method again and throws NullPointerException if it returns null,
    // so this factory by itself gives no single shared instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupGatewayPagerInteractor());
  }
}
