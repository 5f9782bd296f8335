/*
 * Tells Moxy how to fill the fragment's single presenter field, presenterControl. Moxy asks
 * providePresenter for a presenter of the stated class, then hands a presenter to bind, which
 * casts it and assigns it to the fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ColorDimmerControlInAutomatorSetupFragment$$PresentersBinder` :
	PresenterBinder<ColorDimmerControlInAutomatorSetupFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in ColorDimmerControlInAutomatorSetupFragment>> {
		val binders =
			ArrayList<PresenterField<in ColorDimmerControlInAutomatorSetupFragment>>(1)
		binders.add(PresenterControlBinder())
		return binders
	}

	/**
	 * The null is the field's tag argument; the class is given as
	 * ColorDimmerControlInAutomatorSetupPresenter.
	 */
	inner class PresenterControlBinder :
		PresenterField<ColorDimmerControlInAutomatorSetupFragment>(
			"presenterControl",
			null,
			ColorDimmerControlInAutomatorSetupPresenter::class.java
		) {

		override fun bind(
			delegated: ColorDimmerControlInAutomatorSetupFragment,
			presenter: MvpPresenter<*>
		) {
			delegated.presenterControl =
				presenter as ColorDimmerControlInAutomatorSetupPresenter
		}

		/**
		 * This builds a new presenter with no arguments; its injection runs in the presenter's own
		 * init.
		 */
		override fun providePresenter(delegated: ColorDimmerControlInAutomatorSetupFragment): MvpPresenter<*> =
			ColorDimmerControlInAutomatorSetupPresenter()
	}
}
