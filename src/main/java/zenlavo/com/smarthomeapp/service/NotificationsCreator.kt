/*
 * Creates the app's notification channels and turns push messages into notifications. A doorbell
 * interaction push starts CameraCallService instead and yields no notification. Any other push
 * takes its title, body and image from the JSON in its payload field, falling back to the
 * message's notification part. Images are downloaded from URLs while building.
 * PendingIntentsCreator supplies the tap action.
 */
package zenlavo.com.smarthomeapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URL
import kotlin.random.Random
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.color

object NotificationsCreator {

    /**
     * The default notification sound URI is resolved once, on first use.
     */
    private val soundUri: Uri by lazy { RingtoneManager
        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) }

    private val json = Gson()

    fun createChannels
        (context: Context, manager: NotificationManager) {
        if (SDK_INT < Build.VERSION_CODES.O)
            return

        val id      = context.getString(R.string.default_notification_channel_id)
        val company = context.getString(R.string.app_company_name)
        val name    = context.getString(R.string.notifications_main_channel, company)

        // The default channel is created with its name equal to its id, so looking it up by name
        // finds an existing one and prevents a duplicate.
        val channel: NotificationChannel? = manager.notificationChannels
            .find { it.name == id }

        if (channel == null) {
            NotificationChannel(context
                .getString(R.string.default_notification_channel_id), id,
                NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = name
                lightColor = Color.RED
                enableLights(true)
                enableVibration(true)
                manager.createNotificationChannel(this)
            }
        }

        // The camera channel uses high importance and public lockscreen visibility so incoming
        // calls can surface prominently.
        val cameraChannel = manager.notificationChannels
            .find { it.name == "Camera incoming calls" }

        if (cameraChannel == null) {
            NotificationChannel("Camera incoming calls", "Camera incoming calls",
                NotificationManager.IMPORTANCE_HIGH).apply {
                lightColor = Color.RED
                enableLights(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                manager.createNotificationChannel(this)
            }
        }
    }

    fun createNotification
        (service: NotificationService,
         context: Context,
         push: RemoteMessage
    ): NotificationHolder? {

        Timber.w(push.data.toString())

        // A numeric "id" field fixes the notification id, so "42" gives 42. A missing or
        // non-numeric id gives a random value from 0 to 3000, which can collide with or replace an
        // earlier notification.
        val id = (push.data["id"]?.toLongOrNull()
            ?: (0L..3000L).random(Random))

        // A doorbell press is handed over to the call service instead of showing a notification
        if ((push.data["type"] == "camera_interaction_activity") &&
            (push.data["body"] == "Doorbell button pressed")) {
            Log.w("test", "received call")
            // The data map is copied into a HashMap so it can travel as a Serializable extra. The
            // service is started in the foreground on O and later, and returning null tells the
            // caller to post nothing.
            Intent(context, CameraCallService::class.java).apply {
                action = "action_incoming_call"
                val bundle = Bundle()
                bundle.putSerializable("data", HashMap(push.data))
                putExtras(bundle)
                if (SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(this)
                else context.startService(this)
                return null
            }
        }

        // Each field parses the payload separately. A missing payload, malformed JSON or absent
        // key only nulls that field.
        val title = try { getJson(push.data["payload"]).get("title").asString } catch (e: Exception) { null }
        val body  = try { getJson(push.data["payload"]).get("body").asString } catch (e: Exception) { null }
        val image = try { getJson(push.data["payload"]).get("image").asString } catch (e: Exception) { null }


        // The payload image URL is downloaded here, which blocks until it finishes or fails.
        val imageBitmap = getImage(image)

        val intent =
            PendingIntentsCreator.create(context, push)

        // The notification part's imageUrl is downloaded separately and takes priority over the
        // payload image below.
        val imageUrl =
            getImage(push)

        val icon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_logo
        )

        val contextId = context
            .getString(R.string.default_notification_channel_id)

        val builder = NotificationCompat
            .Builder(context, contextId).apply {
                setContentIntent(intent)
                setSmallIcon(R.drawable.ic_logo)
                // The downloaded notification image replaces the app logo as the large icon when
                // it is available.
                setLargeIcon(imageUrl ?: icon)
                setAutoCancel(true)
                setShowWhen(false)
                setSound(soundUri)
                setContentTitle(title ?: push.notification?.title ?: "")
                setContentText(body ?: push.notification?.body ?: "")
                color = context.color(R.color.colorAccent)
                // Only camera motion or interaction pushes with at least one downloaded image get
                // the expanded picture. bigLargeIcon(null) hides the large icon while the
                // notification is expanded.
                if (isExpandable(push) && (imageUrl != null || imageBitmap != null))
                    setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(imageUrl ?: imageBitmap).bigLargeIcon(null))
            }

        // toInt keeps only the low 32 bits of a large id, so 4294967297 becomes 1.
        return NotificationHolder(
            id.toInt(), builder
        )
    }


    private fun getJson(payload: String?): JsonObject =
        json.fromJson(payload, JsonObject::class.java)

    /**
     * Any failure, including a missing image URL, a bad URL or a network error, yields null.
     */
    private fun getImage(push: RemoteMessage): Bitmap? =
        try { BitmapFactory.decodeStream(URL(push.notification?.imageUrl?.toString()!!).openStream()) }
        catch (error: Throwable) { null }

    /**
     * A null URL throws on !! and is caught, so it also returns null.
     */
    private fun getImage(push: String?): Bitmap? =
        try { BitmapFactory.decodeStream(URL(push!!).openStream()) }
        catch (error: Throwable) { null }

    /**
     * Elvis binds tighter than ==, so a missing type compares as "" and gives false.
     */
    private fun isExpandable
        (push: RemoteMessage) =
        push.data["type"] ?: "" == "camera_pir_activity" || push.data["type"] ?: "" == "camera_interaction_activity"
}
