/*
 * Declares showCode as the screen's own command; under AddToEndSingleStrategy the latest code is
 * replayed on reattach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import zenlavo.com.smarthomeapp.screen.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfigureCameraView : BaseMvpView {

    fun showCode(code: String)
}
