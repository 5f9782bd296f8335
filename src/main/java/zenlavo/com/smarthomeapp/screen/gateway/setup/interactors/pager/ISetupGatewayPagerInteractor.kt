/*
 * Declares step-by-step navigation over the setup pages and reports how many there are.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager

import androidx.fragment.app.Fragment

interface ISetupGatewayPagerInteractor {
    fun next(): Fragment
    fun prev(): Fragment
    fun getCount(): Int
}
