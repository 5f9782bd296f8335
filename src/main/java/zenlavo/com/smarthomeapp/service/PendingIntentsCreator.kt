/*
 * Builds PendingIntents that open MainActivity with the extras of a push message or of another
 * Intent. Both create overloads go through one private builder, which takes a new request code
 * from a shared counter on every call.
 */
package zenlavo.com.smarthomeapp.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import zenlavo.com.smarthomeapp.screen.main.activity.MainActivity

object PendingIntentsCreator {

    private var requestCode = 123

    fun create(context: Context, push: RemoteMessage): PendingIntent {
        val extras = push.data
        val intent = push.toIntent()
        return createPendingIntent(context, intent)
    }

    fun create(context: Context, intent: Intent): PendingIntent {
        return createPendingIntent(context, intent)
    }

    private fun createPendingIntent(context: Context, push: Intent): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(push)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The post-increment gives each PendingIntent its own request code, so FLAG_UPDATE_CURRENT
        // cannot replace the extras of an earlier one built from an equal intent.
        return PendingIntent.getActivity(context, requestCode++, intent, flags)
    }

}
