/*
 * Tells Moxy that DevicesBottomSheetFragment has one presenter field. bind assigns the presenter
 * Moxy holds to fragment.presenter, and providePresenter creates a new DevicesBottomSheetPresenter
 * when none exists yet.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DevicesBottomSheetFragment$$PresentersBinder` : moxy.PresenterBinder<DevicesBottomSheetFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DevicesBottomSheetFragment>> {
        return ArrayList<PresenterField<in DevicesBottomSheetFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<DevicesBottomSheetFragment>("presenter", null, DevicesBottomSheetPresenter::class.java) {
        override fun bind(fragment: DevicesBottomSheetFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as DevicesBottomSheetPresenter
        }

        /**
         * The no-argument constructor is enough because the presenter injects its own dependencies
         * in its init block.
         */
        override fun providePresenter(fragment: DevicesBottomSheetFragment): MvpPresenter<*> = DevicesBottomSheetPresenter()
    }
}
