/*
 * Declares the calls a presenter makes on the camera date/time settings screen. The
 * interface-level @AddToEndSingle keeps the latest call of each method for replay to a newly
 * attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime

import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import java.util.Calendar
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CameraDateTimeSettingsView : MvpView {
   fun showProgress(isVisible: Boolean)

   fun showConnectionState(status: PPPPConnectionStatus)

   /**
    * Overrides the interface default so that a message is delivered once and then dropped, never
    * replayed.
    */
   @OneExecution
   fun showMessage(message: String)

   fun useCurrentDeviceSettings(useCurrentDeviceSettings: Boolean)

   fun showCalendarTime(calendar: Calendar)

   fun showTimePicker(hourOfDay: Int, minute: Int)

   fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int)

   fun showTimeZone(timezone: String)

   fun showTimeZonePickDialog(timezones: Array<String>, preselected: Int)

   fun showNtpSyncEnabled(isEnabled: Boolean)

   fun showNtpServer(ntpServer: String)

   fun showNtpServerPickDialog(ntpServers: Array<String>, preselected: Int)
}
