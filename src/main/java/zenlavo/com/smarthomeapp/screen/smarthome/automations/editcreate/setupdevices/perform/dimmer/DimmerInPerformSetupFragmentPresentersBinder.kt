/*
 * Binds the fragment's presenter for Moxy: it reports one presenter field, creates a fresh
 * DimmerInPerformSetupPresenter whenever Moxy asks for one, and assigns Moxy's instance to the
 * fragment's lateinit field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DimmerInPerformSetupFragment$$PresentersBinder` : moxy.PresenterBinder<DimmerInPerformSetupFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DimmerInPerformSetupFragment>> {
        val PRESENTERS = ArrayList<PresenterField<in DimmerInPerformSetupFragment>>(1)
        PRESENTERS.add(PresenterBinder())
        return PRESENTERS
    }

    inner class PresenterBinder
        : PresenterField<DimmerInPerformSetupFragment>
    ("presenter", null, DimmerInPerformSetupPresenter::class.java) {
        override fun bind(target: DimmerInPerformSetupFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as DimmerInPerformSetupPresenter
        }

        override fun providePresenter(delegateTarget: DimmerInPerformSetupFragment): MvpPresenter<*> {
            return DimmerInPerformSetupPresenter()
        }
    }

}
