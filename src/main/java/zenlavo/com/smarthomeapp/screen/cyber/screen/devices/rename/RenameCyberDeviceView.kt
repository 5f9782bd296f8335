/*
 * Contract for the rename screen; it adds no methods beyond those of BaseMvpView.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename

import zenlavo.com.smarthomeapp.screen.base.BaseMvpView

interface RenameCyberDeviceView : BaseMvpView
