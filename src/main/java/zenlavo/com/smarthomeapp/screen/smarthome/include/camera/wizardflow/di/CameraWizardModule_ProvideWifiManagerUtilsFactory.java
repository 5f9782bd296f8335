/*
 * Produces WifiManagerUtils through CameraWizardModule.provideWifiManagerUtils, passing it an
 * Android Context pulled from the context provider on each get(). The module is fixed at
 * construction. A null from the module method raises an exception instead of being returned.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;

public final class CameraWizardModule_ProvideWifiManagerUtilsFactory implements Factory<WifiManagerUtils> {
  private final CameraWizardModule module;

  private final Provider<Context> contextProvider;

  public CameraWizardModule_ProvideWifiManagerUtilsFactory(CameraWizardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManagerUtils get() {
    // The Context is requested on every call, so the module receives whatever Context the provider
    // returns at that moment.
    return provideWifiManagerUtils(module, contextProvider.get());
  }

  public static CameraWizardModule_ProvideWifiManagerUtilsFactory create(CameraWizardModule module,
      Provider<Context> contextProvider) {
    return new CameraWizardModule_ProvideWifiManagerUtilsFactory(module, contextProvider);
  }

  public static WifiManagerUtils provideWifiManagerUtils(CameraWizardModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManagerUtils(context));
  }
}
