/*
 * Drives the password change for one camera. In init it registers as BridgeService's user
 * interface and looks up the camera matching deviceId. If found, it shows that camera's stored
 * password; if not, it goes back through the router. Save sends a native user setting, and the SDK
 * answers in callBackSetSystemParamsResult. That callback wraps the result in a Message for
 * SetConfigInteractionHandler. On success the handler saves the password to the gateway, which
 * then reboots the camera and stops its session; on failure it shows an error. onDestroy
 * unregisters and drops any queued messages.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.smartcamera.CameraSDK
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.vstarcam.BridgeService
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber
import vstc2.nativecaller.NativeCaller
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter

class ChangeCameraPasswordPresenter @Inject constructor(
        devicesProvider: DevicesProvider,
        private val deviceId: String,
        private val cameraManager: VStarCameraManager,
        private val resourceProvider: ResourceProvider,
        private val router: CameraSettingsRouter
) : BasePresenter<ChangeCameraPasswordView>(), BridgeService.UserInterface {

    companion object {
        /**
         * handleMessage compares msg.what, which holds the callback's paramType, against this
         * value.
         */
        private const val MSG_TYPE_SET_USER = 10
        private const val RESULT_SUCCESS = 1
        private const val RESULT_FAILED = 0
        private const val RESULT_KEY = "RESULT_KEY"
    }

    private val bridgeService: BridgeService = CameraSDK.getBridgeServiceInstance()
    /**
     * Handler() binds to the Looper of the thread that builds the presenter, and handleMessage
     * runs there.
     */
    private val setConfigInteractionHandler = SetConfigInteractionHandler(WeakReference(this))

    private var connectionState = PPPPConnectionStatus.PPPP_STATUS_UNKNOWN
    private var password: String = ""

    /**
     * Set only when init finds the camera; any method that reads it relies on that having
     * happened.
     */
    private lateinit var smartCamera: SmartCamera

    init {
        bridgeService.setUserInterface(this)

        devicesProvider.getDevices(SmartCamera::class.java).firstOrNull { it.id == deviceId }
                ?.let {
                    smartCamera = it
                    password = it.password
                    viewState.showCurrentPassword(password)
                }
                ?: router.goBack()
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        validatePassword()
    }

    fun onSaveClicked() {
        if (!validatePassword()) {
            return
        }

        viewState.showProgress(true)
        // Progress stays visible until a result arrives: a failure hides it in
        // showSavePasswordError, and a success hides it through doFinally in saveDataInGateway.
        NativeCaller.PPPPUserSetting(smartCamera.id, "", "", "", "", "admin", password)
    }

    private fun validatePassword(): Boolean {
        // The range is inclusive, so 6 and 24 characters pass while 5 or 25 fail; every call also
        // sets or clears the field error.
        val isValid = password.length in 6..24
        viewState.showPasswordError(if (isValid) null else resourceProvider.getString(R.string.fragment_change_camera_password_requirements))
        return isValid
    }

    private fun showSavePasswordError() {
        viewState.showProgress(false)
        viewState.showSaveConfigError()
    }

    private fun saveDataInGateway() {
        // The gateway call runs on the io scheduler and its result comes back on the main thread;
        // doFinally hides progress for both success and error.
        smartCamera.changePassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState.showProgress(false) }
                .subscribe(
                        {
                            // The camera applies the new password after a reboot
                            NativeCaller.PPPPRebootDevice(smartCamera.id)
                            // The session is stopped after the reboot command, since
                            // callBackSetSystemParamsResult skipped stopping it for this
                            // successful set-user result.
                            NativeCaller.StopPPPP(smartCamera.id)
                            viewState.showSuccessfullySaved()
                        },
                        {
                            NativeCaller.StopPPPP(smartCamera.id)
                            viewState.showSaveConfigError()
                        }
                )
                .addToDisposeBag()
    }

    fun onBackPressed() {
        router.goBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        bridgeService.setUserInterface(null)
        // Removing queued messages keeps a late SDK result from reaching the presenter after it is
        // destroyed.
        setConfigInteractionHandler.removeCallbacksAndMessages(null)
    }

    // Delivers native SDK results on the main thread without keeping the presenter alive
    class SetConfigInteractionHandler(private val presenter: WeakReference<ChangeCameraPasswordPresenter>) :
            Handler() {
        override fun handleMessage(msg: Message) {
            val result = msg.data.getInt(RESULT_KEY)
            // Only set-user messages are acted on; other types, and results other than the two
            // constants, are ignored.
            if (msg.what == MSG_TYPE_SET_USER) {
                when (result) {
                    RESULT_SUCCESS -> {
                        // If the presenter is already gone, the gateway save is skipped but the
                        // disconnect call still runs.
                        presenter.get()?.saveDataInGateway()
                        NativeCaller.MagLowpowerDeviceDisconnect()
                    }
                    RESULT_FAILED -> presenter.get()?.showSavePasswordError()
                }
            }
        }
    }

    override fun callBackUserParams(deviceId: String, userOne: String?, userOnePass: String?, userTwo: String?, userTwoPass: String?, userThree: String?, userThreePass: String?) {
        // The passwords are masked in the log, and only user names and the device id are printed.
        Timber.d("callBackUserParams( deviceId: $deviceId, userOne: $userOne, serOnePass: ***, userTwo: $userTwo, userTwoPass: ***, userThree: $userThree, userThreePass: ***)")
    }

    override fun callBackSetSystemParamsResult(did: String, paramType: Int, result: Int) {
        // Taking the Message from this handler means sendMessage delivers it to handleMessage on
        // the handler's Looper.
        val msg = setConfigInteractionHandler.obtainMessage()
        msg.what = paramType
        val bdl = Bundle()
        bdl.putInt(RESULT_KEY, result)
        // Stops the camera session once the result is known, unless a successful set-user result
        // still needs the reboot sent after the gateway save.
        if (paramType != MSG_TYPE_SET_USER || result != RESULT_SUCCESS) {
            // deviceId here is the presenter's property, not the did parameter of this callback.
            NativeCaller.StopPPPP(deviceId)
        }
        msg.data = bdl
        setConfigInteractionHandler.sendMessage(msg)
    }

    /**
     * Notify events are not used on this screen.
     */
    override fun callBackPPPPMsgNotifyData(deviceId: String, type: Int, param: Int) {}
}
