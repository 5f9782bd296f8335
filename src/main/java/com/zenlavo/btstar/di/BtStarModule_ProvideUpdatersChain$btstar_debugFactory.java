/*
 * Supplies the Updater from BtStarModule through Dagger's Factory interface: get hands off to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.updaters.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtStarModule_ProvideUpdatersChain$btstar_debugFactory implements Factory<Updater> {
  /**
   * The module whose provideUpdatersChain$btstar_debug builds the Updater; every get call asks the
   * module again, and nothing is cached in this class.
   */
  private final BtStarModule module;

  public BtStarModule_ProvideUpdatersChain$btstar_debugFactory(BtStarModule module) {
    this.module = module;
  }

  @Override
  public Updater get() {
    return provideUpdatersChain$btstar_debug(module);
  }

  public static BtStarModule_ProvideUpdatersChain$btstar_debugFactory create(BtStarModule module) {
    return new BtStarModule_ProvideUpdatersChain$btstar_debugFactory(module);
  }

  public static Updater provideUpdatersChain$btstar_debug(BtStarModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUpdatersChain$btstar_debug());
  }
}
