/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one field
 * entry: its providePresenter builds a new ColorDimmerControlPresenter, and its bind casts that
 * presenter and assigns it to the fragment's lateinit presenter property.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ColorDimmerControlBottomSheetFragment$$PresentersBinder` :
    moxy.PresenterBinder<ColorDimmerControlBottomSheetFragment?>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ColorDimmerControlBottomSheetFragment?>?> {
        val data = ArrayList<PresenterField<in ColorDimmerControlBottomSheetFragment?>?>(1)
        data.add(PresenterBinder())
        return data
    }

    inner class PresenterBinder : PresenterField<ColorDimmerControlBottomSheetFragment?>(
        "presenter",
        null,
        ColorDimmerControlPresenter::class.java
    ) {
        override fun bind(delegated: ColorDimmerControlBottomSheetFragment?, presenter: MvpPresenter<*>) {
            // Throws if delegated is null; the cast matches the presenter class passed to the
            // field constructor.
            delegated!!.presenter = presenter as ColorDimmerControlPresenter
        }

        override fun providePresenter(delegated: ColorDimmerControlBottomSheetFragment?): MvpPresenter<*> {
            return ColorDimmerControlPresenter()
        }
    }
}
