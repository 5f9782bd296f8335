/*
 * Forwards each get() to CameraWizardModule.provideConfigModel and rejects a null result. Whether
 * the wizard's ConfigModel is shared or new on each call is decided by the module method, not by
 * this factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;

public final class CameraWizardModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  private final CameraWizardModule module;

  public CameraWizardModule_ProvideConfigModelFactory(CameraWizardModule module) {
    this.module = module;
  }

  @Override
  public ConfigModel get() {
    return provideConfigModel(module);
  }

  public static CameraWizardModule_ProvideConfigModelFactory create(CameraWizardModule module) {
    return new CameraWizardModule_ProvideConfigModelFactory(module);
  }

  public static ConfigModel provideConfigModel(CameraWizardModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigModel());
  }
}
