/*
 * Implemented by whatever receives a DeepLinkAction and navigates to it.
 */
package zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks

interface DeepLinkConsumer {
    fun consume(deepLinkAction: DeepLinkAction)
}
