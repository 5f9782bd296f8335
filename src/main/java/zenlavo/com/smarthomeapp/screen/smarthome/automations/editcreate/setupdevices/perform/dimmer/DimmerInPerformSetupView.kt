/*
 * Every call except showError keeps only its latest call for replay to a newly attached view;
 * showError is delivered once, then dropped.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface DimmerInPerformSetupView : MvpView {

    fun showOffDimmer()

    fun showChangingDuration(value: Int)

    fun showChangingBrightness(brightness: Int)

    fun showMaximumBrightness()

    @OneExecution
    fun showError()
}
