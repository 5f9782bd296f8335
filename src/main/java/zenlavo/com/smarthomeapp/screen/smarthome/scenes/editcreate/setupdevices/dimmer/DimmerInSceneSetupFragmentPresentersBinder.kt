/*
 * Lets the MVP library create and attach this fragment's presenter. getPresenterFields lists the
 * single field, and providePresenter builds a new DimmerInSceneSetupPresenter with no arguments.
 * bind stores it in the fragment's lateinit presenter, which the click listener and onStart then
 * use.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DimmerInSceneSetupFragment$$PresentersBinder`: moxy.PresenterBinder<DimmerInSceneSetupFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DimmerInSceneSetupFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<DimmerInSceneSetupFragment>(
        "presenter", null, DimmerInSceneSetupPresenter::class.java
    ) {
        override fun bind(targetFragment: DimmerInSceneSetupFragment, presenter: MvpPresenter<*>) {
            targetFragment.presenter = presenter as DimmerInSceneSetupPresenter
        }

        override fun providePresenter(fragment: DimmerInSceneSetupFragment): MvpPresenter<*> {
            return DimmerInSceneSetupPresenter()
        }
    }
}
