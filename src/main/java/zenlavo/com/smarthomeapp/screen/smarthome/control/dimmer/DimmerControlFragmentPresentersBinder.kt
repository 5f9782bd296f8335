/*
 * Binds the fragment's presenter field for Moxy: it lists the one field named "presenter", creates
 * a fresh DimmerControlPresenter on request and assigns the bound instance back into the fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DimmerControlFragment$$PresentersBinder` : moxy.PresenterBinder<DimmerControlFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DimmerControlFragment>>? {
        return mutableListOf<PresenterField<in DimmerControlFragment>>(PresenterBinder())
    }
    
    inner class PresenterBinder : PresenterField<DimmerControlFragment>("presenter", null, DimmerControlPresenter::class.java) {
        override fun bind(fragment: DimmerControlFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only creates this type.
            fragment.presenter = presenter as DimmerControlPresenter
        }

        override fun providePresenter(fragment: DimmerControlFragment): MvpPresenter<*>? {
            return DimmerControlPresenter()
        }
    }
}
