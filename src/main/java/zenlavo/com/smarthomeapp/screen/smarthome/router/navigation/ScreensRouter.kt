package zenlavo.com.smarthomeapp.screen.smarthome.router.navigation

/**
 * Navigation of the router section (RouterCicerone).
 */
interface ScreensRouter {
    /**
     * Declarations only; the implementation decides how each screen enters the back stack.
     */
    fun openSmartHomeFlow()
    fun openGatewaysScreen()
    fun openRouterStatsScreen()
    fun openAddSatelliteScreen()
    fun goBack()
    fun finishFlow()
}
