/*
 * Supplies FirebaseAutomatorEvents by passing the Context from contextProvider to
 * FirebaseAnalyticsModule.provideFirebaseAutomatorEvents.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;

public final class FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory
    implements Factory<FirebaseAutomatorEvents> {
  private final FirebaseAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory(
      FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context and calls the module on every invocation. No instance is kept, so any reuse
   * is up to the caller.
   */
  @Override
  public FirebaseAutomatorEvents get() {
    return provideFirebaseAutomatorEvents(module, contextProvider.get());
  }

  /**
   * Like the constructor, stores the module and provider without calling either.
   */
  public static FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory create(
      FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static FirebaseAutomatorEvents provideFirebaseAutomatorEvents(
      FirebaseAnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAutomatorEvents(context));
  }
}
