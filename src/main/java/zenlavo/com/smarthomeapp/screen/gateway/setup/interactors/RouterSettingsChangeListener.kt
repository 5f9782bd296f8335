package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors

/**
 * Single callback fired after router settings have been saved.
 */
interface RouterSettingsChangeListener {

    fun onChanged()

}
