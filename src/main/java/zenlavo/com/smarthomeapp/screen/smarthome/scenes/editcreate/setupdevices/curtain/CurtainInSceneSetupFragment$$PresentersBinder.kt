/*
 * Tells the Moxy library how to fill the fragment's only presenter field: it reports one field
 * binder, which creates a new CurtainInSceneSetupPresenter when asked and assigns it to the
 * fragment's presenter property.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CurtainInSceneSetupFragment$$PresentersBinder` : moxy.PresenterBinder<CurtainInSceneSetupFragment>() {

                override fun getPresenterFields(): MutableList<PresenterField<in CurtainInSceneSetupFragment>> {
                    // The list has room for exactly one entry because the fragment has one
                    // injected presenter field.
                    val presenters = ArrayList<PresenterField<in CurtainInSceneSetupFragment>>(1)
                    val presenterBinder = PresenterBinder()
                    presenters.add(presenterBinder)
                    return presenters
                }

    inner class PresenterBinder : PresenterField<CurtainInSceneSetupFragment>(
            "presenter",
            null,
            CurtainInSceneSetupPresenter::class.java) {

        override fun bind(fragment: CurtainInSceneSetupFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as CurtainInSceneSetupPresenter
        }

        /**
         * The presenter is built with no arguments; it gets its dependencies in its own init
         * block.
         */
        override fun providePresenter(delegateView: CurtainInSceneSetupFragment): MvpPresenter<*> {
            return CurtainInSceneSetupPresenter()
        }
    }
}
