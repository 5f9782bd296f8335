/*
 * Reads a push notification from an Intent and converts it to a DeepLinkAction.
 */
package zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks

import android.content.Intent

import zenlavo.com.smarthomeapp.service.PushEntity

class DeepLinkExtractor {
    fun extractDeepLink(intent: Intent): DeepLinkAction? {
        // Returns null when the Intent holds no parseable push.
        val entity = PushEntity.parse(intent) ?: return null
        return DeepLinkAction.fromPush(entity)
    }
}
