/*
 * Injects an existing NotificationService with an IoTRequestSender and Prefs. injectMembers asks
 * each Provider once per call, request sender first, and the static setters assign the fields
 * directly. The service must be injected before it sends requests or reads preferences.
 */
package zenlavo.com.smarthomeapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Prefs> prefsProvider;

  public NotificationService_MembersInjector(Provider<IoTRequestSender> requestSenderProvider,
      Provider<Prefs> prefsProvider) {
    this.requestSenderProvider = requestSenderProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider) {
    return new NotificationService_MembersInjector(requestSenderProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The sender is fetched afresh on every injection. Whether one sender is shared across
    // services depends on its binding.
    injectRequestSender(instance, requestSenderProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectRequestSender(NotificationService instance,
      IoTRequestSender requestSender) {
    instance.requestSender = requestSender;
  }

  public static void injectPrefs(NotificationService instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
