/*
 * Gives Moxy a single presenter field for the fragment. providePresenter builds a new
 * CurtainInPerformSetupPresenter with no arguments, and bind casts that presenter and stores it in
 * the fragment's presenter property. This must happen before setupDialog's click listeners or
 * onStart use the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CurtainInPerformSetupFragment$$PresentersBinder` : moxy.PresenterBinder<CurtainInPerformSetupFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CurtainInPerformSetupFragment>> {
        val arr = ArrayList<PresenterField<in CurtainInPerformSetupFragment>>(1)
        arr.add(PresenterBinder())
        return arr
    }

    inner class PresenterBinder : PresenterField<CurtainInPerformSetupFragment>(
        "presenter",
        null,
        CurtainInPerformSetupPresenter::class.java
    ) {

        override fun bind(target: CurtainInPerformSetupFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CurtainInPerformSetupPresenter
        }

        override fun providePresenter(delegateTag: CurtainInPerformSetupFragment) = CurtainInPerformSetupPresenter()
    }
}
