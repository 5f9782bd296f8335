/*
 * Asks the view to add the main container on first creation and releases the camera SDK when
 * destroyed.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import com.zenlavo.smartcamera.CameraSDK
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class MainActivityPresenter : BasePresenter<MainActivityView>() {

    fun onFirstCreate() {
        viewState.addMainContainer()
    }

    override fun onDestroy() {
        super.onDestroy()
        CameraSDK.release()
    }
}
