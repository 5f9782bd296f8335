/*
 * Fills MainActivity's presenter field for Moxy through a single field binder. The binder builds a
 * new MainActivityPresenter and, once Moxy hands the instance back, casts it and assigns it to the
 * activity.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): List<PresenterField<in MainActivity>> {
        return listOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<MainActivity>("presenter", null, MainActivityPresenter::class.java) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainActivityPresenter
        }

        /**
         * The activity argument is not used, so every call returns a fresh presenter built with no
         * arguments.
         */
        override fun providePresenter(delegateTag: MainActivity): MainActivityPresenter {
            return MainActivityPresenter()
        }
    }
}
