package zenlavo.com.smarthomeapp.helpers.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Extension methods for AppCompatActivity.
 */

/**
 * Replaces the fragment in the given container, optionally adding the transaction to the backstack.
 * @param fragment the fragment to be added
 * @param containerId Destination layout
 * @param addToStack whether the transaction is added to the backstack
 */
fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, @IdRes containerId: Int, addToStack: Boolean = true) {
    supportFragmentManager.beginTransaction()
            .apply {
                // Backstack entry is added before replace; both are recorded in the same
                // transaction, so back navigation undoes the replace.
                if (addToStack)
                    addToBackStack(null)
                replace(containerId, fragment)
            }.commit()
}

/**
 * Same as above but always adds to the backstack under a name, so the entry can later be popped by
 * that tag.
 */
fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, @IdRes containerId: Int, backstackTag: String) {
    supportFragmentManager
            .beginTransaction()
            .addToBackStack(backstackTag)
            .replace(containerId, fragment)
            .commit()
}

/**
 * runs a FragmentTransaction, then calls commit().
 */
fun FragmentManager.transact(funciton: FragmentTransaction.() -> Unit) {
    // Commits with commit(), so calling this after the activity state is saved throws.
    beginTransaction().apply { funciton() }.commit()
}
