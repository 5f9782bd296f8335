/*
 * Binds the single Moxy presenter of ScheduleSetupFragment: the one listed field creates a new
 * ScheduleSetupPresenter on request and assigns it to the fragment's presenter property.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScheduleSetupFragment$$PresentersBinder` :
    moxy.PresenterBinder<ScheduleSetupFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ScheduleSetupFragment>> {
        return mutableListOf<PresenterField<in ScheduleSetupFragment>>().apply {
            add(PresenterBinder())
        }
    }

    /**
     * Describes the field named "presenter" with a null tag and ScheduleSetupPresenter as its
     * class.
     */
    inner class PresenterBinder :
        PresenterField<ScheduleSetupFragment>(
            "presenter",
            null,
            ScheduleSetupPresenter::class.java
        ) {
        override fun bind(
            screen: ScheduleSetupFragment,
            presenter: MvpPresenter<*>
        ) {
            // Sets the fragment's lateinit presenter; no presenter call in the fragment may happen
            // before this.
            screen.presenter = presenter as ScheduleSetupPresenter
        }

        override fun providePresenter(
            delegateTagClass: ScheduleSetupFragment
        ): MvpPresenter<*> {
            // Returns a fresh presenter each time it is called.
            return ScheduleSetupPresenter()
        }
    }
}
