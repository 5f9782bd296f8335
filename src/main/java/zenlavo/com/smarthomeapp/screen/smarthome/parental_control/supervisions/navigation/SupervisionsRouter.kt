/*
 * Navigation actions for the supervision screens: open one of three per-device activity screens,
 * step back one screen, or leave the whole flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.navigation

interface SupervisionsRouter {
    fun openTimeActivityScreen(deviceId: Long)
    fun openSocialActivityScreen(deviceId: Long)
    fun openWebActivityScreen(deviceId: Long)
    fun goBack()
    fun finishFlow()
}
