/*
 * Navigation actions available to the gateway setup flow.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.navigation

interface SetupGatewayRouter {

    fun openSetupGatewayScreen()

    fun openGatewaysScreen()

    fun goBack()

}
