/*
 * Supplies wizard pages to ViewPager2 by asking a callback for each fragment and telling it
 * whether the requested position is lower than the last one created.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SetupGatewayPagerAdapter(
        fragment: Fragment,
        private val fragmentsCount: Int,
        private val onPageTurned: (turnedPrev: Boolean) -> Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Position of the most recent createFragment call that differed from the one before; a
     * repeated position leaves it unchanged.
     */
    private var lastPosition = 0

    override fun getItemCount(): Int = fragmentsCount

    // Asks for the previous page only when moving to a lower position
    override fun createFragment(position: Int): Fragment {
        return when {
            lastPosition < position -> {
                lastPosition = position
                onPageTurned.invoke(false)
            }
            lastPosition > position -> {
                lastPosition = position
                onPageTurned.invoke(true)
            }
            else -> onPageTurned.invoke(false)
        }
    }
}
