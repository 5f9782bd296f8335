/*
 * Hands out the MppLogger made by PlatformModule.provideMppLogger, with no input beyond the
 * module.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.core.log.MppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformModule_ProvideMppLoggerFactory implements Factory<MppLogger> {
  private final PlatformModule module;

  public PlatformModule_ProvideMppLoggerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public MppLogger get() {
    return provideMppLogger(module);
  }

  public static PlatformModule_ProvideMppLoggerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideMppLoggerFactory(module);
  }

  public static MppLogger provideMppLogger(PlatformModule instance) {
    // A null logger from the module throws NullPointerException and is never returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMppLogger());
  }
}
