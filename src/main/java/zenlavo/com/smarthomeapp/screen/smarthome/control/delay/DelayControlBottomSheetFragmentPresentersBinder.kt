/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single entry
 * named "presenter" with no tag. Its providePresenter creates a new DelayControlPresenter, and its
 * bind stores the presenter Moxy hands back into the fragment's property.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `DelayControlBottomSheetFragment$$PresentersBinder` :
    moxy.PresenterBinder<DelayControlBottomSheetFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DelayControlBottomSheetFragment>> {
        val presenters = java.util.ArrayList<PresenterField<in DelayControlBottomSheetFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<DelayControlBottomSheetFragment>("presenter", null, DelayControlPresenter::class.java) {
        override fun bind(target: DelayControlBottomSheetFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DelayControlPresenter
        }

        override fun providePresenter(target: DelayControlBottomSheetFragment): moxy.MvpPresenter<*> {
            return DelayControlPresenter()
        }
    }
}
