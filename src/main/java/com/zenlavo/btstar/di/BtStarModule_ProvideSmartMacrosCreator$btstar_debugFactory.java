/*
 * Builds a SmartMacrosCreator from a BtStarModule and a CommandFactory provider. get resolves the
 * CommandFactory and forwards it through the static provide method to the module, whose result
 * must not be null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartMacrosCreator;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideSmartMacrosCreator$btstar_debugFactory implements Factory<SmartMacrosCreator> {
  private final BtStarModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  public BtStarModule_ProvideSmartMacrosCreator$btstar_debugFactory(BtStarModule module,
      Provider<CommandFactory> commandFactoryProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
  }

  @Override
  public SmartMacrosCreator get() {
    // Asks the provider for a CommandFactory on every call and keeps no creator, so each call
    // returns whatever the module gives back anew.
    return provideSmartMacrosCreator$btstar_debug(module, commandFactoryProvider.get());
  }

  public static BtStarModule_ProvideSmartMacrosCreator$btstar_debugFactory create(
      BtStarModule module, Provider<CommandFactory> commandFactoryProvider) {
    return new BtStarModule_ProvideSmartMacrosCreator$btstar_debugFactory(module, commandFactoryProvider);
  }

  public static SmartMacrosCreator provideSmartMacrosCreator$btstar_debug(BtStarModule module,
      CommandFactory commandFactory) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSmartMacrosCreator$btstar_debug( commandFactory));
  }
}
