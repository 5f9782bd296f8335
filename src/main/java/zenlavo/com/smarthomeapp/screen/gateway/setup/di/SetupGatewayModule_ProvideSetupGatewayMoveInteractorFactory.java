/*
 * Wraps the module's no-argument provideSetupGatewayMoveInteractor as a Factory; get() routes
 * through the static method with the module stored at construction, and each call asks the module
 * again.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;

public final class SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory implements Factory<ISetupGatewayMoveInteractor> {
  private final SetupGatewayModule module;

  public SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory(SetupGatewayModule module) {
    this.module = module;
  }

  @Override
  public ISetupGatewayMoveInteractor get() {
    return provideSetupGatewayMoveInteractor(module);
  }

  public static SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory create(
      SetupGatewayModule module) {
    return new SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory(module);
  }

  public static ISetupGatewayMoveInteractor provideSetupGatewayMoveInteractor(
      SetupGatewayModule instance) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null so a null interactor never gets injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupGatewayMoveInteractor());
  }
}
