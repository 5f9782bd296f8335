/*
 * Produces a SmartRoomsCreator by resolving a CommandFactory provider and handing the instance,
 * with the BtStarModule, to the static provide method. That method calls the module and rejects a
 * null result.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartRoomsCreator;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideSmartRoomsCreator$btstar_debugFactory implements Factory<SmartRoomsCreator> {
  private final BtStarModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  /**
   * Only stores the module and provider; no CommandFactory is requested until get runs.
   */
  public BtStarModule_ProvideSmartRoomsCreator$btstar_debugFactory(BtStarModule module,
      Provider<CommandFactory> commandFactoryProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
  }

  @Override
  public SmartRoomsCreator get() {
    // Each call resolves the provider again and asks the module for a creator; no instance is kept
    // here.
    return provideSmartRoomsCreator$btstar_debug(module, commandFactoryProvider.get());
  }

  public static BtStarModule_ProvideSmartRoomsCreator$btstar_debugFactory create(
      BtStarModule module, Provider<CommandFactory> commandFactoryProvider) {
    return new BtStarModule_ProvideSmartRoomsCreator$btstar_debugFactory(module, commandFactoryProvider);
  }

  public static SmartRoomsCreator provideSmartRoomsCreator$btstar_debug(BtStarModule module,
      CommandFactory commandFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSmartRoomsCreator$btstar_debug( commandFactory));
  }
}
