/*
 * Makes a screen the navigation root by first returning to the root with BackTo(null), then
 * replacing it, as one batch.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

fun Navigator.setLaunchScreen(screen: Screen) {
    applyCommands(
        arrayOf<Command>(
            BackTo(null),
            Replace(screen)
        )
    )
}
