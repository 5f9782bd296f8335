/*
 * Callback fired by RouterSettingsChangeHolder.onChanged; as a fun interface, it can be
 * implemented by a lambda.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors

fun interface RouterSettingsChangeListener {

    fun onChanged()

}
