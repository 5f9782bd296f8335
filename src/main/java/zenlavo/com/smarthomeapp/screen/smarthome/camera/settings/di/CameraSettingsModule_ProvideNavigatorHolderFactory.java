/*
 * Exposes CameraSettingsModule.provideNavigatorHolder as a Dagger Factory. get() forwards to the
 * static helper with the stored module, so each call invokes the module method again, and any
 * reuse of one NavigatorHolder depends on that method.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingsModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final CameraSettingsModule module;

  public CameraSettingsModule_ProvideNavigatorHolderFactory(CameraSettingsModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static CameraSettingsModule_ProvideNavigatorHolderFactory create(
      CameraSettingsModule module) {
    return new CameraSettingsModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(CameraSettingsModule module) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder());
  }
}
