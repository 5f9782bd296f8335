/*
 * Models the rows of a settings list: either a section title or an entry carrying a title, an
 * image value and a SettingsType.
 */
package zenlavo.com.smarthomeapp.screen.settings.model

sealed class SettingsItem {
    data class TitleItem(val title: String) : SettingsItem()

    data class Settings(
        val title: String,
        val image: Int,
        val settingsType: SettingsType
    ) : SettingsItem()
}
