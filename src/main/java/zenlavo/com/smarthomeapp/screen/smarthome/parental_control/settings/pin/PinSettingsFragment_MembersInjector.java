/*
 * Gives a PinSettingsFragment its presenter through one field. injectMembers stores a memoizing
 * Lazy built from the presenter provider, so the PinSettingsPresenter is created only when the
 * fragment first reads it, and later reads return the same presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PinSettingsFragment_MembersInjector implements MembersInjector<PinSettingsFragment> {
  private final Provider<PinSettingsPresenter> presenterProvider;

  public PinSettingsFragment_MembersInjector(Provider<PinSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinSettingsFragment> create(
      Provider<PinSettingsPresenter> presenterProvider) {
    return new PinSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PinSettingsFragment instance) {
    // Assigning a Lazy rather than a resolved presenter keeps injection from building the
    // presenter up front.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(PinSettingsFragment instance,
      Lazy<PinSettingsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
