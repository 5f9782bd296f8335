/*
 * Supplies SmartScenesCreator instances. get pulls a CommandFactory from its provider and passes
 * it with the BtStarModule to the static provide method, which delegates to the module and throws
 * if it returns null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartScenesCreator;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideSmartScenesCreator$btstar_debugFactory implements Factory<SmartScenesCreator> {
  private final BtStarModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  public BtStarModule_ProvideSmartScenesCreator$btstar_debugFactory(BtStarModule module,
      Provider<CommandFactory> commandFactoryProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
  }

  @Override
  public SmartScenesCreator get() {
    // Nothing is kept here, so every call requests a CommandFactory and asks the module for a
    // creator again.
    return provideSmartScenesCreator$btstar_debug(module, commandFactoryProvider.get());
  }

  public static BtStarModule_ProvideSmartScenesCreator$btstar_debugFactory create(
      BtStarModule module, Provider<CommandFactory> commandFactoryProvider) {
    // Same as calling the constructor; the provider is not resolved here.
    return new BtStarModule_ProvideSmartScenesCreator$btstar_debugFactory(module, commandFactoryProvider);
  }

  public static SmartScenesCreator provideSmartScenesCreator$btstar_debug(BtStarModule module,
      CommandFactory commandFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSmartScenesCreator$btstar_debug( commandFactory));
  }
}
