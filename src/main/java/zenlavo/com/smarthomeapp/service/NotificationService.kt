/*
 * Receives Firebase Cloud Messaging traffic once dependencies are injected in onCreate. Each
 * incoming message first makes sure the notification channels exist. It then asks
 * NotificationsCreator for a NotificationHolder and posts the built notification under the
 * holder's id. A refreshed token is sent to the backend together with the stored device id.
 */
package zenlavo.com.smarthomeapp.service

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.http.IoTRequestSender

class NotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var requestSender: IoTRequestSender

    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Injection must run before onNewToken uses prefs and requestSender, so it comes first.
     */
    override fun onCreate() {
        ComponentManager.appComponent.inject(this)

        if (SDK_INT > Build.VERSION_CODES.O)
            NotificationsCreator
                .createChannels(applicationContext, notificationManager)
    }

    override fun onMessageReceived(push: RemoteMessage) {
        // Channels are ensured on every message; createChannels only creates the ones that are
        // missing.
        if (SDK_INT >= Build.VERSION_CODES.O)
            NotificationsCreator
                .createChannels(this, notificationManager)

        Log.w("test", push.data.toString())

        val holder = NotificationsCreator
            .createNotification(this, this, push)

        // A null holder means the message was handed to the camera call service and nothing is
        // posted here.
        holder?.let { notificationManager
            .notify(holder.id, holder.notification.build())
        }
    }

    /**
     * The upload runs on the io scheduler, and both the result and any error are ignored.
     */
    override fun onNewToken(token: String) {
        requestSender
            .putTokenAndDeviceId(token, prefs.deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
