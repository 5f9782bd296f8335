/*
 * A Cicerone AppNavigator that allows reordering on every fragment transaction. When a screen
 * clears the container, it first removes a current fragment of the same class in a synchronous
 * transaction and then replaces. Screens added to the back stack are also recorded in
 * localStackCopy, which keeps AppNavigator's back handling in step with the fragment manager.
 */
package zenlavo.com.smarthomeapp.screen.gateway

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class RecreatableFlowNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // Set here as well so transactions built by the base class also get reordering.
        fragmentTransaction.setReorderingAllowed(true)
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
    }

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        // Created before the transaction so its class can be compared with the fragment currently
        // in the container.
        val fragment = screen.createFragment(fragmentFactory)
        fragmentManager.commit {
            setReorderingAllowed(true)
            setupFragmentTransaction(
                screen,
                this,
                fragmentManager.findFragmentById(containerId),
                fragment
            )

            if (screen.clearContainer) {
                // A current fragment of the same type as the new one is removed right away
                fragmentManager.findFragmentById(containerId)?.let {
                    // isInstance also matches when the new fragment is a subclass of the current
                    // one's class; other current fragments are left for replace to remove.
                    if (it::class.isInstance(fragment)) {
                        // commitNow runs before the enclosing commit block is committed, so the
                        // removal is complete when the replace is applied.
                        fragmentManager.beginTransaction()
                            .hide(it)
                            .remove(it)
                            .commitNow()
                    }
                }
                replace(containerId, fragment, screen.screenKey)
            } else {
                add(containerId, fragment, screen.screenKey)
            }

            if (addToBackStack) {
                addToBackStack(screen.screenKey)
                // localStackCopy must gain one key per back stack entry, otherwise AppNavigator's
                // back and backTo would pop the wrong number of entries.
                localStackCopy.add(screen.screenKey)
            }
        }
    }
}
