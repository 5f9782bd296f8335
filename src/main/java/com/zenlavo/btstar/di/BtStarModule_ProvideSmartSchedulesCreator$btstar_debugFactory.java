/*
 * Creates SmartSchedulesCreator instances on demand. get resolves a CommandFactory provider and
 * routes it with the BtStarModule through the static provide method to the module.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartSchedulesCreator;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideSmartSchedulesCreator$btstar_debugFactory implements Factory<SmartSchedulesCreator> {
  private final BtStarModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  public BtStarModule_ProvideSmartSchedulesCreator$btstar_debugFactory(BtStarModule module,
      Provider<CommandFactory> commandFactoryProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
  }

  @Override
  public SmartSchedulesCreator get() {
    // Resolves the provider on every call; the returned creator is not stored.
    return provideSmartSchedulesCreator$btstar_debug(module, commandFactoryProvider.get());
  }

  public static BtStarModule_ProvideSmartSchedulesCreator$btstar_debugFactory create(
      BtStarModule module, Provider<CommandFactory> commandFactoryProvider) {
    return new BtStarModule_ProvideSmartSchedulesCreator$btstar_debugFactory(module, commandFactoryProvider);
  }

  /**
   * Can be called directly with an existing CommandFactory, bypassing the provider; the module's
   * result is checked, and a null throws NullPointerException.
   */
  public static SmartSchedulesCreator provideSmartSchedulesCreator$btstar_debug(
      BtStarModule module, CommandFactory commandFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSmartSchedulesCreator$btstar_debug( commandFactory));
  }
}
