/*
 * Reads strings, formatted strings, plurals and string arrays from the resources of the given
 * Context.
 */
package zenlavo.com.smarthomeapp.helpers

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {
    fun getString(@StringRes resourceId: Int): String =
        context.resources.getString(resourceId)

    /**
     * The arguments are put into the string using the format placeholders in the resource.
     */
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String =
        context.resources.getString(resourceId, *formatArgs)

    /**
     * This calls the same method as getStringArray, so both return the same result.
     */
    fun getStrings(@ArrayRes resourceId: Int): Array<String> =
        context.resources.getStringArray(resourceId)

    /**
     * Only the plural form is chosen from quantity; the string is returned unformatted, with any
     * placeholders left in it.
     */
    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int): String =
        context.resources.getQuantityString(resourceId, quantity)

    fun getStringArray(@ArrayRes resourceId: Int): Array<String> =
        context.resources.getStringArray(resourceId)
}
