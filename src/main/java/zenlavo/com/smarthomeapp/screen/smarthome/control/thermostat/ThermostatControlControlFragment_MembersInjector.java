/*
 * Gives a ThermostatControlControlFragment a Lazy handle to its ThermostatControlPresenter instead
 * of the presenter itself. injectMembers wraps the held Provider with DoubleCheck.lazy, and the
 * static injectDaggerPresenter stores that Lazy in the fragment's daggerPresenter field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThermostatControlControlFragment_MembersInjector implements MembersInjector<ThermostatControlControlFragment> {
  private final Provider<ThermostatControlPresenter> daggerPresenterProvider;

  public ThermostatControlControlFragment_MembersInjector(
      Provider<ThermostatControlPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<ThermostatControlControlFragment> create(
      Provider<ThermostatControlPresenter> daggerPresenterProvider) {
    return new ThermostatControlControlFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ThermostatControlControlFragment instance) {
    // The presenter is built only on the fragment's first daggerPresenter.get(), and later calls
    // on the same Lazy return that instance. A second injectMembers call replaces it with a new
    // Lazy.
    injectDaggerPresenter(instance, DoubleCheck.lazy(daggerPresenterProvider));
  }

  public static void injectDaggerPresenter(
      ThermostatControlControlFragment instance,
      Lazy<ThermostatControlPresenter> daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
