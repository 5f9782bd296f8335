/*
 * Handles incoming camera call intents for an Android service. An incoming call's data map is
 * parsed, its camera is registered with the camera manager and woken through its gateway, and a
 * full-screen call notification is posted while wake locks are held. The service then goes
 * foreground, starts a 20-second timeout and sends periodic keepalives to the camera. Bound
 * clients use LocalBinder to reach the service, register a timeout listener and switch the
 * notification to an in-progress state. The shared state (incomingCall, notificationId, wake
 * locks, timeoutJob) is torn down by stopForeground, which also stops the service.
 */
package zenlavo.com.smarthomeapp.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenlavo.gateway.AuthenticatorProvider
import com.zenlavo.mqtt.AndroidMqttClient
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraDetails

import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.CameraIncomingCallActivity

class CameraCallService : Service(), CoroutineScope {

    @Inject lateinit var authenticatorProvider: AuthenticatorProvider
    @Inject lateinit var networkDetailsProvider: NetworkDetailsProvider
    @Inject lateinit var prefs: Prefs

    private var cpuWakelock: PowerManager.WakeLock? = null
    /**
     * Non-null only while a call is pending or answered; handleIntent uses it to reject a second
     * call, and bound clients can read it but not set it.
     */
    var incomingCall: IncomingCall? = null
        private set
    private var screenWakelock: PowerManager.WakeLock? = null
    private var timeoutJob: Job? = null
    /**
     * Runs incoming-call setup and MQTT disconnects one at a time, in submission order, off the
     * main thread. Setup can block on the screenshot download in createRemoveViews.
     */
    private val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * SupervisorJob keeps one failing child (a wake-up, keepalive or timeout coroutine) from
     * cancelling the others. cancelChildren leaves the scope usable for later launches.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default
    private val binder = LocalBinder()
    /**
     * -1 means no call notification has been posted yet; setInProgressState does nothing in that
     * state.
     */
    private var notificationId: Int = -1
    /**
     * A no-op default lets waitForTimeout call the listener without a null check; only the last
     * listener set through LocalBinder is kept.
     */
    private var timeoutListener: TimeoutListener = TimeoutListener { }
    private val json = Gson()
    /**
     * Lazy so it is built only after injection has filled networkDetailsProvider; cameraManager
     * shares this same client.
     */
    private val mqttClient: MqttClient by lazy { AndroidMqttClient(networkDetailsProvider, Dispatchers.Default) }
    private val cameraManager: VStarCameraManager by lazy {
        VStarCameraManager(
            Dispatchers.Default,
            this,
            mqttClient,
            networkDetailsProvider
        )
    }
    private val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the launch below, because touching mqttClient reads the
        // injected networkDetailsProvider.
        ComponentManager.Main.createMainComponent().inject(this)
        launch {
            try {
                // A failed connect is only printed; sendKeepAlives later suspends until the
                // connection listener reports true.
                mqttClient.connect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Timber.w("service: created new instance: " + this.hashCode())
    }

    override fun onDestroy() {
        Timber.w("service: destroying instance: " + this.hashCode())
        stopForeground()
        super.onDestroy()
    }

    /**
     * Full teardown, also called by a decline and by the timeout. The disconnect is queued on the
     * executor, so it runs after any call setup already queued there. Cancelling children also
     * cancels the keepalive loop, the timeout and any camera wake-up still running.
     */
    fun stopForeground() {
        cameraManager.stopAll()
        cameraManager.setDevices(emptyList())
        // runBlocking holds the executor thread until the MQTT disconnect finishes or fails.
        singleExecutor.execute {
            runBlocking {
                try {
                    mqttClient.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Passing true removes the foreground notification; removeNotification then cancels the
        // stored call notification id.
        stopForeground(true)
        removeNotification()
        screenWakelock?.release()
        cpuWakelock?.release()
        // Nulling after release keeps a later stopForeground or a new call from releasing the same
        // lock a second time.
        screenWakelock = null
        cpuWakelock = null
        job.cancelChildren()
        stopSelf()
    }

    private fun removeNotification() {
        notificationManager.cancel(notificationId)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        handleIntent(intent)
        // The service is not recreated with a null intent after being killed, which matters
        // because onStartCommand takes a non-null Intent.
        return START_NOT_STICKY
    }

    private fun handleIntent(intent: Intent) {
        // Intents without an action are ignored. Every other action, including incoming calls and
        // declines, is first forwarded as a call-action broadcast.
        val intentAction = intent.action ?: return
        handleCallActionIntent(intent, intentAction)
        if (intent.action == "action_incoming_call") {
            // Only one call is handled at a time. incomingCall is set only after a camera_uid is
            // parsed, and waitForTimeout or a decline clears it, so calls arriving meanwhile are
            // dropped.
            if (incomingCall == null) {
                handleIncomingCallIntent(intent)
            } else Timber.d("skipping new call. Current is active")
        } else if (intent.action == "decline") {
            stopForeground()
            incomingCall = null
        }
    }

    private fun handleCallActionIntent(
        intent: Intent,
        intentAction: String
    ) {
        // Both the gateway and camera uids must be present; if either is missing, no broadcast is
        // sent.
        val gatewayUid = intent.getStringExtra("arg_gw_uid")
        if (gatewayUid == null) {
            Timber.w("no gateway uid argument for action ${intent.action}")
            return
        }
        val cameraUid = intent.getStringExtra("arg_camera_id")
        if (cameraUid == null) {
            Timber.w("no gateway uid argument for action ${intent.action}")
            return
        }
        CallActionBroadcastReceiver.sendCallActionBroadcast(this, cameraUid, gatewayUid, intentAction)
    }

    private fun handleIncomingCallIntent(intent: Intent) {
        singleExecutor.execute {
            // Anything other than a String map under "data" yields null, and the whole intent is
            // then silently ignored.
            @Suppress("UNCHECKED_CAST") val data = intent.getSerializableExtra("data") as? Map<String, String>
            if (data != null) {
                Timber.w(data.toString())
                createCamera(data)
                val notificationData = createCameraIncomingCallNotification(data)
                notificationManager.notify(
                    notificationData.id,
                    notificationData.notification.build()
                )
                // Locks from an earlier call are released first so that creating new ones does not
                // leave the old ones held.
                screenWakelock?.release()
                screenWakelock = null
                cpuWakelock?.release()
                cpuWakelock = null
                cpuWakelock =
                    (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "xhome:cpu"
                    )
                screenWakelock =
                    (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK,
                        "xhome:screen"
                    )
                screenWakelock?.acquire()
                cpuWakelock?.acquire()
                // Before Android O the service does not go foreground; the notification posted
                // above is all the user sees.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(notificationData.id, notificationData.notification.build())
                }
                // Any failure (a missing payload, bad JSON or no camera_uid) yields null rather
                // than throwing.
                val callerUid: String? = try {
                    json.fromJson(data["payload"], JsonObject::class.java)
                        .get("camera_uid").asString
                } catch (e: Exception) {
                    null
                }
                notificationId = notificationData.id
                if (callerUid != null) {
                    // getCamera is looked up with the same camera_uid that createCamera registered
                    // just above; if createCamera failed it finds none and incomingCall stays
                    // unset.
                    cameraManager.getCamera(callerUid)?.let { incomingCall = IncomingCall(it) }
                } else Timber.w("no camera_uid arg in incoming payload")
                // Each new call restarts the 20-second timer. A new keepalive loop is launched;
                // earlier loops end only when stopForeground cancels children.
                timeoutJob?.cancel()
                timeoutJob = launch { waitForTimeout() }
                sendKeepAlives()
            }
        }
    }

    /**
     * Called by a bound client once the call is answered. It always cancels the timeout, then
     * reposts an ongoing "in progress" notification under the same id, replacing the incoming-call
     * one. With no incomingCall, only the timeout is cancelled.
     */
    fun setInProgressState() {
        timeoutJob?.cancel()
        if (notificationId == -1) {
            return
        }
        incomingCall?.let {
            val notification = notificationCallBuilder()
                .setContentText(getString(R.string.camera_call_in_progress))
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo))
                .setOngoing(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .build()

            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Shared base for the incoming and in-progress notifications, so both land on CHANNEL_CALL
     * with the call category.
     */
    private fun notificationCallBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, CHANNEL_CALL)
            .setSmallIcon(R.drawable.ic_logo)
            .setCategory(Notification.CATEGORY_CALL)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo))
            .setOngoing(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
    }

    // Waits for the MQTT connection, then pings the calling camera every 30 seconds
    private fun sendKeepAlives() {
        launch {
            // Suspends until the listener first emits true, so no keepalive is sent before MQTT
            // connects.
            mqttClient.connectionListener.first { it }
            while (isActive) {
                try {
                    incomingCall?.camera?.keepalive(60)
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    // The delay is in finally, so a failing keepalive still waits 30 seconds
                    // instead of retrying in a tight loop.
                    delay(30_000)
                }
            }
        }
    }

    /**
     * Replaces the manager's device list with only the calling camera. If payload, camera_uid,
     * password or gw_uid is missing, the exception is caught and nothing is registered, so
     * getCamera later finds no camera. The wake-up runs asynchronously and its failure is only
     * printed.
     */
    private fun createCamera(data: Map<String, String>) {
        try {
            val payload = json
                .fromJson(data["payload"], JsonObject::class.java)
            val cameraUid = payload
                .get("camera_uid").asString
            val cameraPassword = payload
                .get("password").asString
            val gatewayUid = payload
                .get("gw_uid").asString
            cameraManager.setDevices(listOf(CameraDetails(cameraUid, cameraPassword, null, false, modelName = "")))
            launch {
                try {
                    cameraManager.wakeUpCameras(gatewayUid, listOf(cameraUid))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createCameraIncomingCallNotification(data: Map<String, String>): NotificationHolder {
        // A missing or non-numeric id falls back to a random value from 0 to 3000. Large ids are
        // truncated by toInt: "4294967297" (2^32 + 1) becomes 1.
        val deviceIncomingId = (data["id"]?.toLongOrNull() ?: (0L..3_000L).random()).toInt()
        val builder = notificationCallBuilder()
        builder.setAutoCancel(true)
        builder.addAction(
            R.drawable.ic_cam_accept,
            getString(R.string.accept),
            createAcceptIntent(data)
        )
        builder.addAction(
            R.drawable.ic_cam_decline,
            getString(R.string.decline),
            createEndPendingIntent(data)
        )
        val createContentPendingIntent = createContentPendingIntent(data, "call")
        // The full-screen and content taps share one PendingIntent with action "call", while
        // Accept uses "accept". With request code 0 and FLAG_UPDATE_CURRENT, a newer call with the
        // same action replaces the extras, because intent matching ignores extras.
        builder.setFullScreenIntent(createContentPendingIntent, true)
        builder.setContentIntent(createContentPendingIntent)
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setVibrate(LongArray(0))
        val createSmallRemoveViews = createRemoveViews(data)
        builder.setCustomBigContentView(createSmallRemoveViews)
        builder.setCustomHeadsUpContentView(createSmallRemoveViews)
        return NotificationHolder(deviceIncomingId, builder, isFullscreenIntent = true)
    }

    /**
     * Decline comes back to this service's onStartCommand. If the extras fail, the intent carries
     * no uids, so the broadcast is skipped but teardown still happens.
     */
    private fun createEndPendingIntent(data: Map<String, String>): PendingIntent {
        var endIntent = Intent(this, CameraCallService::class.java)
        endIntent.action = "decline"
        try {
            endIntent = putCameraExtras(data, endIntent)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return PendingIntent.getService(this, 0, endIntent, pendingIntentFlag())
    }

    private fun createContentPendingIntent(data: Map<String, String>, callAction: String): PendingIntent {
        var contentIntent = Intent(this, CameraIncomingCallActivity::class.java)
        contentIntent.action = callAction
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            contentIntent = putCameraExtras(data, contentIntent)
        } catch (e: Exception) {
            Timber.e(e, "count extract payload from incoming call")
        }
        return PendingIntent.getActivity(this, 0, contentIntent, pendingIntentFlag())
    }

    private fun pendingIntentFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Throws if the payload or any of its three fields is missing; both callers catch this.
     * Because putExtra mutates the passed intent, a failure on password still leaves arg_camera_id
     * already set.
     */
    private fun putCameraExtras(
        data: Map<String, String>,
        intent: Intent
    ): Intent {
        val payloadJson = getJson(data["payload"])
        intent.putExtra(
            "arg_camera_id",
            payloadJson
                .get("camera_uid").asString
        )
        intent.putExtra(
            "arg_camera_password",
            payloadJson
                .get("password").asString
        )
        intent.putExtra(
            "arg_gw_uid",
            payloadJson
                .get("gw_uid").asString
        )
        intent.putExtra("image_url", data["ss_url"])
        intent.putExtra("payload", data["payload"])
        return intent
    }

    /**
     * Gson returns null for a null input, and the non-null return type then makes this throw,
     * which callers catch.
     */
    private fun getJson(jsonRaw: String?): JsonObject = Gson().fromJson(jsonRaw, JsonObject::class.java)

    /**
     * In-process clients get the service instance directly. addTimeoutListener overwrites rather
     * than adds.
     */
    inner class LocalBinder : Binder() {
        val service: CameraCallService
            get() = this@CameraCallService

        fun addTimeoutListener(listener: TimeoutListener) {
            this@CameraCallService.timeoutListener = listener
        }
    }

    fun interface TimeoutListener {
        fun onTimeout()
    }

    data class IncomingCall(
        val camera: MediaCamera
    )

    // Ends the call if it was not answered within 20 seconds
    suspend fun waitForTimeout() {
        delay(20_000)
        stopForeground()
        incomingCall = null
        timeoutListener.onTimeout()
    }

    /**
     * caller_name and title both write sub_title, so title wins when both are present. The
     * screenshot is downloaded synchronously on the executor thread, and an IOException only
     * leaves the image unset.
     */
    private fun createRemoveViews(data: Map<String, String>): RemoteViews {
        val customBigNotificationView = RemoteViews(packageName, R.layout.call_notification)
        val caller_name = data["caller_name"]
        if (caller_name != null) {
            customBigNotificationView.setTextViewText(R.id.sub_title, caller_name)
        }
        val title = data["title"]
        if (title != null) {
            customBigNotificationView.setTextViewText(R.id.sub_title, title)
        }
        val ss_url = data["ss_url"]
        if (ss_url != null) {
            try {
                val openStream = URL(ss_url).openStream()
                customBigNotificationView.setImageViewBitmap(
                    R.id.image,
                    BitmapFactory.decodeStream(openStream)
                )
                openStream.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        return customBigNotificationView
    }

    /**
     * Accept opens the call activity directly, with action "accept" and the same camera extras.
     */
    private fun createAcceptIntent(data: Map<String, String>): PendingIntent {
        return createContentPendingIntent(data, "accept")
    }

    companion object {
        /**
         * Channel id used by every notification this service builds.
         */
        const val CHANNEL_CALL = "Camera incoming calls"
    }
}
