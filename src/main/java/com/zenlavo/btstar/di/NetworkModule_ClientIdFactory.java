/*
 * Adapts NetworkModule.clientId() to a Factory, calling the module afresh on every get(); reuse of
 * a single value comes from the DoubleCheck wrapper in the component.
 */
package com.zenlavo.btstar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ClientIdFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ClientIdFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return clientId(module);
  }

  public static NetworkModule_ClientIdFactory create(NetworkModule module) {
    return new NetworkModule_ClientIdFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#clientId()}.
   */
  public static String clientId(NetworkModule instance) {
    // Throws NullPointerException if clientId() returns null.
    return Preconditions.checkNotNullFromProvides(instance.clientId());
  }
}
