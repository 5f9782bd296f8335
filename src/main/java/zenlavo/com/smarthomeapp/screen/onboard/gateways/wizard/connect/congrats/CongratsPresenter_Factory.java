/*
 * Dagger factory for CongratsPresenter, which takes no dependencies, so create hands back one
 * shared factory and each get constructs a fresh presenter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats;

import dagger.internal.Factory;

public final class CongratsPresenter_Factory implements Factory<CongratsPresenter> {
  @Override
  public CongratsPresenter get() {
    return newInstance();
  }

  public static CongratsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CongratsPresenter newInstance() {
    return new CongratsPresenter();
  }

  /**
   * The holder class defers building the shared factory until create first touches it; class
   * initialization runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CongratsPresenter_Factory INSTANCE = new CongratsPresenter_Factory();
  }
}
