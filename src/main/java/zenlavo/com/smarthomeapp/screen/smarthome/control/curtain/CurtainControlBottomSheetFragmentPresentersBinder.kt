/*
 * Tells Moxy how to fill the fragment's presenter property: its single PresenterField creates a
 * new CurtainControlPresenter and assigns it to the fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CurtainControlBottomSheetFragment$$PresentersBinder` : moxy.PresenterBinder<CurtainControlBottomSheetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CurtainControlBottomSheetFragment>> {
        val list = ArrayList<PresenterField<in CurtainControlBottomSheetFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<CurtainControlBottomSheetFragment>(
        "presenter",
        null,
        CurtainControlPresenter::class.java
    ) {
        override fun bind(delegated: CurtainControlBottomSheetFragment, presenter: MvpPresenter<*>) {
            // The cast holds because presenters for this field come from providePresenter, which
            // builds only CurtainControlPresenter.
            delegated.presenter = presenter as CurtainControlPresenter
        }

        override fun providePresenter(delegated: CurtainControlBottomSheetFragment): MvpPresenter<*> =
            CurtainControlPresenter()
    }
}
