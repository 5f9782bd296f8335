/*
 * Obtains the Cicerone NavigatorHolder from CameraNavigationModule.provideNavigationHolder on
 * every get() and rejects null. Whether the same holder comes back each time is decided by that
 * module method, not by this factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraNavigationModule_ProvideNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final CameraNavigationModule module;

  public CameraNavigationModule_ProvideNavigationHolderFactory(CameraNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigationHolder(module);
  }

  public static CameraNavigationModule_ProvideNavigationHolderFactory create(
      CameraNavigationModule module) {
    return new CameraNavigationModule_ProvideNavigationHolderFactory(module);
  }

  public static NavigatorHolder provideNavigationHolder(CameraNavigationModule instance) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHolder());
  }
}
