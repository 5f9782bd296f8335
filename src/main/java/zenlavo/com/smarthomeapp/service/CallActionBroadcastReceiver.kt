/*
 * Receives call action broadcasts, maps each to the cloud call action and posts it to the camera
 * REST API. sendCallActionBroadcast builds the explicit intent whose extras onReceive reads back.
 * onReceive drops incomplete or unknown intents, injects dependencies, builds a one-off Retrofit
 * client and keeps the broadcast alive until the request ends.
 */
package zenlavo.com.smarthomeapp.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.model.cameraCall.CameraCallRequest
import com.zenlavo.gateway.AuthenticatorProvider
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import com.zenlavo.btstar.http.model.cameraCall.CallAction as CloudCallAction

/**
 * Tells the cloud what the user did with a doorbell call (accept, decline, end), outside any
 * gateway session: the call service broadcasts each call action it handles to this receiver.
 */
class CallActionBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var authenticatorProvider: AuthenticatorProvider
    @Inject lateinit var prefs: Prefs

    override fun onReceive(context: Context, intent: Intent) {
        // A missing camera or gateway id, or an unknown action, returns before any injection or
        // network work.
        val cameraUid = intent.getStringExtra(CallConsts.ARG_CAMERA_ID) ?: return
        val gatewayUid = intent.getStringExtra(CallConsts.ARG_GW_UID) ?: return
        val action = when (intent.getStringExtra(CallConsts.ACTION)) {
            CallAction.ACCEPT -> CloudCallAction.ACCEPT
            CallAction.DECLINE -> CloudCallAction.DECLINE
            CallAction.END_CALL -> CloudCallAction.FINISH
            else -> return
        }
        // Must come before prefs and authenticatorProvider are read below; a new main component is
        // created for each accepted broadcast.
        ComponentManager.Main.createMainComponent().inject(this)
        // trimEnd plus one slash leaves exactly one trailing slash, as Retrofit requires: "x/api"
        // and "x/api//" both become "x/api/". OkHttp consults the authenticator on 401 responses.
        val api = Retrofit.Builder()
            .baseUrl(prefs.baseIoTUrl.trimEnd('/') + "/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(authenticatorProvider.identitiyInterceptor)
                    .authenticator(authenticatorProvider.authenticator)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CameraRestApi::class.java)
        // goAsync keeps the receiver alive after onReceive returns; doFinally calls finish on
        // success, error or disposal.
        val pending = goAsync()
        api.sendCameraAction(CameraCallRequest(gatewayUid, cameraUid, action))
            .subscribeOn(Schedulers.io())
            .doFinally { pending.finish() }
            .subscribe({}, { Timber.e(it, "unable to send call action $action for $cameraUid") })
    }

    companion object {
        private const val BROADCAST_ACTION = "zenlavo.com.smarthomeapp.CAMERA_CALL_ACTION"

        /**
         * Targets this receiver class explicitly. The action must be one of the CallAction values
         * accepted in onReceive, or the broadcast is dropped.
         */
        fun sendCallActionBroadcast(context: Context, cameraUid: String, gatewayUid: String, action: String) {
            context.sendBroadcast(
                Intent(context, CallActionBroadcastReceiver::class.java)
                    .setAction(BROADCAST_ACTION)
                    .putExtra(CallConsts.ARG_CAMERA_ID, cameraUid)
                    .putExtra(CallConsts.ARG_GW_UID, gatewayUid)
                    .putExtra(CallConsts.ACTION, action)
            )
        }
    }
}
