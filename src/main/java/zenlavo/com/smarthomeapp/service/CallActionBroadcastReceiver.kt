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
 * Tells the cloud what the user did with a doorbell call (accept, decline, end).
 */
class CallActionBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var authenticatorProvider: AuthenticatorProvider

    @Inject
    lateinit var prefs: Prefs

    override fun onReceive(context: Context, intent: Intent) {
        val cloudAction = when (intent.getStringExtra(CallConsts.ACTION)) {
            CallAction.ACCEPT -> CloudCallAction.ACCEPT
            CallAction.DECLINE -> CloudCallAction.DECLINE
            CallAction.END_CALL -> CloudCallAction.FINISH
            else -> return
        }
        val cameraUid = intent.getStringExtra(CallConsts.ARG_CAMERA_ID) ?: return
        val gwUid = intent.getStringExtra(CallConsts.ARG_GW_UID) ?: return

        ComponentManager.appComponent.createMainComponent().create().inject(this)

        val client = OkHttpClient.Builder()
            .addInterceptor(authenticatorProvider.identitiyInterceptor)
            .authenticator(authenticatorProvider.authenticator)
            .build()
        val api = Retrofit.Builder()
            .baseUrl(prefs.baseIoTUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CameraRestApi::class.java)

        val pendingResult = goAsync()
        api.sendCameraAction(CameraCallRequest(gatewayUid = gwUid, cameraId = cameraUid, action = cloudAction))
            .subscribeOn(Schedulers.io())
            .doFinally { pendingResult.finish() }
            .subscribe({}, { Timber.e(it, "Could not send call action $cloudAction") })
    }

    companion object {
        fun sendCallActionBroadcast(context: Context, cameraUid: String, gwUid: String, action: String) {
            context.sendBroadcast(
                Intent(context, CallActionBroadcastReceiver::class.java)
                    .putExtra(CallConsts.ARG_CAMERA_ID, cameraUid)
                    .putExtra(CallConsts.ARG_GW_UID, gwUid)
                    .putExtra(CallConsts.ACTION, action)
            )
        }
    }
}
