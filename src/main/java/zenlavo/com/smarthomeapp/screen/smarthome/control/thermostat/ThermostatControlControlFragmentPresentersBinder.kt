/*
 * Connects the fragment's presenter field to Moxy. It declares one field named "presenter",
 * obtains the instance through the fragment's providePresenter, and assigns it back to the
 * fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ThermostatControlControlFragment$$PresentersBinder` :
    moxy.PresenterBinder<ThermostatControlControlFragment>() {

    inner class PresenterBinder : PresenterField<ThermostatControlControlFragment>(
        "presenter", null, ThermostatControlPresenter::class.java
    ) {

        override fun bind(
            target: ThermostatControlControlFragment, presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as ThermostatControlPresenter
        }

        override fun providePresenter(delegateTag: ThermostatControlControlFragment): ThermostatControlPresenter {
            return delegateTag.providePresenter()
        }

    }

    /**
     * The list holds a single field, so the fragment has exactly one Moxy-managed presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ThermostatControlControlFragment>> {
        val presenters = ArrayList<PresenterField<in ThermostatControlControlFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
