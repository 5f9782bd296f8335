/*
 * Fills the injectable fields of an EditGatewayFragment from two providers. The presenter is
 * handed over as a Lazy wrapper, while Prefs is fetched at injection time. injectMembers delegates
 * to the two static setters, which can also be called on their own with already-built values.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class EditGatewayFragment_MembersInjector implements MembersInjector<EditGatewayFragment> {
  private final Provider<EditGatewayPresenter> presenterProvider;

  private final Provider<Prefs> prefsProvider;

  public EditGatewayFragment_MembersInjector(Provider<EditGatewayPresenter> presenterProvider,
      Provider<Prefs> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EditGatewayFragment> create(
      Provider<EditGatewayPresenter> presenterProvider, Provider<Prefs> prefsProvider) {
    return new EditGatewayFragment_MembersInjector(presenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(EditGatewayFragment instance) {
    // DoubleCheck.lazy defers creating the presenter until the fragment first calls get on it, and
    // returns that same instance on every later get call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    // Prefs is resolved right away, so the provider's get runs during injection rather than on
    // first use.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenterProvider(EditGatewayFragment instance,
      Lazy<EditGatewayPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPrefs(EditGatewayFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
