/*
 * Finds an object of a requested type for a fragment by searching up its ancestor fragments, then
 * its activity, then that activity's application, and returning the first match. The reified
 * overload only passes the type's class to the Class-based overload. Each match is cast unchecked
 * to the requested type, and if nothing matches an IllegalArgumentException names the fragment's
 * class.
 */
package zenlavo.com.smarthomeapp.di.vmcomponent

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

internal object ComponentFinder {
    inline fun <reified T : Any> find(fragment: Fragment): T = find(T::class.java, fragment)

    /**
     * Walks up the parent fragments, then the activity and finally the application,
     * returning the first one that is an instance of [clazz].
     */
    @JvmStatic
    fun <T : Any> find(clazz: Class<T>, fragment: Fragment): T {
        // The search starts at the parent, so the fragment passed in is never tested itself.
        var parent = fragment.parentFragment
        while (true) {
            if (parent == null) break
            else if (parent.instanceOf(clazz)) break
            parent = parent.parentFragment
        }

        return if (parent == null) {
            val activity: FragmentActivity? = fragment.activity
            // With no activity attached, the activity and application are both null,
            // isInstance(null) is false, and the exception is thrown.
            if (activity.instanceOf(clazz)) {
                activity as T
            } else {
                val application: Application? = activity?.application
                if (application.instanceOf(clazz)) {
                    application as T
                } else {
                    throw IllegalArgumentException(
                        String.format("No ${clazz.simpleName} was found for %s",
                            fragment.javaClass.canonicalName)
                    )
                }
            }
        } else parent as T
    }

    private fun Any?.instanceOf(clazz: Class<*>): Boolean {
        return clazz.isInstance(this)
    }
}
