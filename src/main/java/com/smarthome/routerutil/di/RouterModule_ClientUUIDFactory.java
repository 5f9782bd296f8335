/*
 * Supplies a String from RouterModule.clientUUID() and takes no other inputs. The factory keeps no
 * copy, so each get() calls the module method again and rejects a null result with a
 * NullPointerException.
 */
package com.smarthome.routerutil.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ClientUUIDFactory implements Factory<String> {
  private final RouterModule module;

  public RouterModule_ClientUUIDFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return clientUUID(module);
  }

  public static RouterModule_ClientUUIDFactory create(RouterModule module) {
    return new RouterModule_ClientUUIDFactory(module);
  }

  public static String clientUUID(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.clientUUID());
  }
}
