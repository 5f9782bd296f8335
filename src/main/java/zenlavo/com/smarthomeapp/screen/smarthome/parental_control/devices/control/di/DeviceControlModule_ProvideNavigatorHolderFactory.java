/*
 * Lets Dagger obtain a NavigatorHolder from DeviceControlModule's provideNavigatorHolder method
 * through the Factory interface; the module is the only dependency and is held for as long as the
 * factory lives.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceControlModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final DeviceControlModule module;

  public DeviceControlModule_ProvideNavigatorHolderFactory(DeviceControlModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static DeviceControlModule_ProvideNavigatorHolderFactory create(
      DeviceControlModule module) {
    return new DeviceControlModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(DeviceControlModule module) {
    // A null from the module method raises NullPointerException here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder());
  }
}
