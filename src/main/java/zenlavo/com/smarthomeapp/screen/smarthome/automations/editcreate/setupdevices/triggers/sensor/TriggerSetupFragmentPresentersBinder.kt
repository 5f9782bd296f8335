/*
 * Connects TriggerSetupFragment to Moxy. It lists the fragment's one presenter field, creates a
 * new TriggerSetupPresenter when Moxy asks for one, and assigns it to the fragment's presenter
 * property.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TriggerSetupFragment$$PresentersBinder` : moxy.PresenterBinder<TriggerSetupFragment>() {
    inner class PresenterBinder : PresenterField<TriggerSetupFragment>("presenter", null,
            TriggerSetupPresenter::class.java) {
        override fun bind(target: TriggerSetupFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the presenter made by providePresenter.
            target.presenter = presenter as TriggerSetupPresenter
        }

        override fun providePresenter(fragment: TriggerSetupFragment): MvpPresenter<*> {
            return TriggerSetupPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in TriggerSetupFragment>> {
        return mutableListOf<PresenterField<in TriggerSetupFragment>>(PresenterBinder())
    }
}
