/*
 * Walks a fixed, ordered list of setup pages with a single cursor that next and prev move by one
 * step. The cursor is clamped to the list bounds, so repeated calls at either end keep returning
 * the same page.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager

import androidx.fragment.app.Fragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupFragment

class SetupGatewayPagerInteractor : ISetupGatewayPagerInteractor {

    /**
     * The pages are created once, when the interactor is built, so each call returns the same
     * fragment instances in this order.
     */
    private val fragments: List<Fragment> = listOf(
        TimeZoneSetupFragment(),
        LocalAdminSetupFragment(),
        WanRouterSetupFragment(),
        WlanSetupFragment()
    )

    /**
     * Starting at -1 makes the first next() land on index 0, the time zone page.
     */
    private var currentFragmentIndex: Int = -1

    override fun next(): Fragment = getFragment(isPrev = false)

    override fun prev(): Fragment = getFragment(isPrev = true)

    override fun getCount(): Int = fragments.size

    // Steps the index and clamps it to the bounds of the fragment list.
    private fun getFragment(isPrev: Boolean): Fragment {
        // For example, prev() before any next() moves the cursor from -1 to -2, and the check
        // below clamps it to 0, returning the first page.
        currentFragmentIndex += if (isPrev) -1 else +1

        // next() on the last page, index 3, would step to 4, so the cursor is held at 3.
        if (currentFragmentIndex > fragments.lastIndex) {
            currentFragmentIndex = fragments.lastIndex
        }

        if (currentFragmentIndex < 0) {
            currentFragmentIndex = 0
        }

        return fragments[currentFragmentIndex]
    }
}
