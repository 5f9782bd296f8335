/*
 * Fills the authenticatorProvider and prefs fields of an existing CallActionBroadcastReceiver.
 * injectMembers takes one value from each Provider, authenticator first and then prefs, and hands
 * them to the static setters, which assign the fields. The receiver must be injected before it
 * reads either field.
 */
package zenlavo.com.smarthomeapp.service;

import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class CallActionBroadcastReceiver_MembersInjector implements MembersInjector<CallActionBroadcastReceiver> {
  private final Provider<AuthenticatorProvider> authenticatorProvider;

  private final Provider<Prefs> prefsProvider;

  public CallActionBroadcastReceiver_MembersInjector(
      Provider<AuthenticatorProvider> authenticatorProvider, Provider<Prefs> prefsProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CallActionBroadcastReceiver> create(
      Provider<AuthenticatorProvider> authenticatorProvider, Provider<Prefs> prefsProvider) {
    return new CallActionBroadcastReceiver_MembersInjector(authenticatorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CallActionBroadcastReceiver instance) {
    injectAuthenticatorProvider(instance, authenticatorProvider.get());
    // If obtaining prefs throws, the authenticator field has already been set, leaving the
    // receiver partly injected.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAuthenticatorProvider(CallActionBroadcastReceiver instance,
      AuthenticatorProvider authenticatorProvider) {
    instance.authenticatorProvider = authenticatorProvider;
  }

  public static void injectPrefs(CallActionBroadcastReceiver instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
