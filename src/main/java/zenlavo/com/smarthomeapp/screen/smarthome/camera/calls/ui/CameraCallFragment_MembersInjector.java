/*
 * Fills a CameraCallFragment's injectable fields from three Dagger providers, with injectMembers
 * pulling one value or handle from each and passing it to a static setter per field. The presenter
 * goes in as a Lazy, so it is built only when the fragment first asks for it. The authenticator
 * and Prefs are resolved at injection time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui;

import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class CameraCallFragment_MembersInjector implements MembersInjector<CameraCallFragment> {
  private final Provider<CameraCallPresenter> presenterProvider;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  private final Provider<Prefs> prefsProvider;

  public CameraCallFragment_MembersInjector(Provider<CameraCallPresenter> presenterProvider,
      Provider<AuthenticatorProvider> authenticatorProvider, Provider<Prefs> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CameraCallFragment> create(
      Provider<CameraCallPresenter> presenterProvider,
      Provider<AuthenticatorProvider> authenticatorProvider, Provider<Prefs> prefsProvider) {
    return new CameraCallFragment_MembersInjector(presenterProvider, authenticatorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CameraCallFragment instance) {
    // DoubleCheck.lazy puts off creating the presenter until the first get() on the returned Lazy,
    // then caches that result for later calls on the same handle.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    injectAuthenticatorProvider(instance, authenticatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenterProvider(CameraCallFragment instance,
      Lazy<CameraCallPresenter> presenterProvider) {
    // This is a direct field write, so the fragment's field must not be private and has to be
    // visible from this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAuthenticatorProvider(CameraCallFragment instance,
      AuthenticatorProvider authenticatorProvider) {
    instance.authenticatorProvider = authenticatorProvider;
  }

  public static void injectPrefs(CameraCallFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
