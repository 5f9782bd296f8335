/*
 * Fills three fields of an existing CameraCallService: an AuthenticatorProvider, a
 * NetworkDetailsProvider and Prefs. injectMembers fetches each from its own Provider in that order
 * and passes it to the matching static setter, which assigns the field directly. No value is
 * cached, so each injection gets whatever the providers hand out at that moment.
 */
package zenlavo.com.smarthomeapp.service;

import com.zenlavo.gateway.AuthenticatorProvider;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class CameraCallService_MembersInjector implements MembersInjector<CameraCallService> {
  private final Provider<AuthenticatorProvider> authenticatorProvider;

  private final Provider<NetworkDetailsProvider> networkDetailsProvider;

  private final Provider<Prefs> prefsProvider;

  public CameraCallService_MembersInjector(Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<NetworkDetailsProvider> networkDetailsProvider, Provider<Prefs> prefsProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.networkDetailsProvider = networkDetailsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CameraCallService> create(
      Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<NetworkDetailsProvider> networkDetailsProvider, Provider<Prefs> prefsProvider) {
    return new CameraCallService_MembersInjector(authenticatorProvider, networkDetailsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CameraCallService instance) {
    // The three fetches run in sequence. An exception from a later provider leaves the earlier
    // fields already set.
    injectAuthenticatorProvider(instance, authenticatorProvider.get());
    injectNetworkDetailsProvider(instance, networkDetailsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAuthenticatorProvider(CameraCallService instance,
      AuthenticatorProvider authenticatorProvider) {
    instance.authenticatorProvider = authenticatorProvider;
  }

  public static void injectNetworkDetailsProvider(CameraCallService instance,
      NetworkDetailsProvider networkDetailsProvider) {
    // Like the other setters, this one assigns the field directly, so the fields must be
    // non-private and reachable from this package.
    instance.networkDetailsProvider = networkDetailsProvider;
  }

  public static void injectPrefs(CameraCallService instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
