/*
 * Moxy presenter binder for ScanQrFragment that exposes its single presenter field; the instance
 * comes from providePresenter and is written into the fragment's presenter property.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScanQrFragment$$PresentersBinder` : moxy.PresenterBinder<ScanQrFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ScanQrFragment>> {
        val presenters = ArrayList<PresenterField<in ScanQrFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ScanQrFragment>(
        "presenter",
        null,
        ScanQrPresenter::class.java
    ) {

        override fun bind(target: ScanQrFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares ScanQrPresenter::class.java as its
            // presenter type.
            target.presenter = presenter as ScanQrPresenter
        }

        override fun providePresenter(target: ScanQrFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
