/*
 * Contract the presenter uses to ask the flow fragment to add its bottom bar.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface EnergyManagementFlowView : MvpView {
    fun addBottomNavigationFragment()
}
