/*
 * Records each call on the date/time settings view as a Moxy command so a presenter can drive the
 * screen whether or not a fragment is attached. Each override builds a command, lets the
 * view-state queue apply that command's strategy, and then forwards the call to every attached
 * view. When no view is attached, the command stays queued and is replayed once a view attaches.
 * The inner command classes carry the call's arguments and a tag string. The strategy uses that
 * tag to find earlier queued entries of the same kind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime

import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CameraDateTimeSettingsView$$State` :
   MvpViewState<CameraDateTimeSettingsView>(),
   CameraDateTimeSettingsView {

   /**
    * Every override below follows the same order: queue the command first, return early if no view
    * is attached, then deliver it and let the strategy finish; skipping beforeApply would leave a
    * newly attached view without this state.
    */
   override fun showProgress(isVisible: Boolean) {
      ShowProgressCommand(isVisible).run {
         // With AddToEndSingleStrategy this drops any earlier queued command tagged "showProgress"
         // and appends this one, so a later view sees only the latest visibility.
         viewCommands.beforeApply(this)

         // Returning here also skips afterApply, so the command stays in the queue until a view
         // attaches.
         if (hasNotView()) return

         // More than one view can be attached at once, and each receives the same call.
         views.forEach { it.showProgress(isVisible) }
         // afterApply lets the strategy act after delivery; under AddToEndSingle the command is
         // kept for replay to views attached later.
         viewCommands.afterApply(this)
      }
   }

   /**
    * The newest status replaces any queued one, so a view attaching after several status changes
    * sees only the most recent.
    */
   override fun showConnectionState(status: PPPPConnectionStatus) {
      ShowConnectionStateCommand(status).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showConnectionState(status) }
         viewCommands.afterApply(this)
      }
   }

   override fun showMessage(message: String) {
      ShowMessageCommand(message).run {
         viewCommands.beforeApply(this)

         // Because afterApply is skipped when no view exists, a message sent while detached stays
         // queued and is shown once when a view next attaches.
         if (hasNotView()) return

         views.forEach { it.showMessage(message) }
         // Under OneExecutionStateStrategy this removes the message from the queue, so reattaching
         // or recreating the view does not show it again.
         viewCommands.afterApply(this)
      }
   }

   override fun useCurrentDeviceSettings(useCurrentDeviceSettings: Boolean) {
      UseCurrentDeviceSettingsCommand(useCurrentDeviceSettings).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.useCurrentDeviceSettings(useCurrentDeviceSettings) }
         viewCommands.afterApply(this)
      }
   }

   /**
    * The command keeps the Calendar instance it was given, and a view attached later receives that
    * same instance.
    */
   override fun showCalendarTime(calendar: Calendar) {
      ShowCalendarTimeCommand(calendar).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showCalendarTime(calendar) }
         viewCommands.afterApply(this)
      }
   }

   override fun showTimePicker(hourOfDay: Int, minute: Int) {
      ShowTimePickerCommand(hourOfDay, minute).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showTimePicker(hourOfDay, minute) }
         viewCommands.afterApply(this)
      }
   }

   override fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
      ShowDatePickerCommand(year, monthOfYear, dayOfMonth).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showDatePicker(year, monthOfYear, dayOfMonth) }
         viewCommands.afterApply(this)
      }
   }

   override fun showTimeZone(timezone: String) {
      ShowTimeZoneCommand(timezone).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showTimeZone(timezone) }
         viewCommands.afterApply(this)
      }
   }

   /**
    * The command holds this array itself together with preselected, and replays both to any view
    * attached later.
    */
   override fun showTimeZonePickDialog(timezones: Array<String>, preselected: Int) {
      ShowTimeZonePickDialogCommand(timezones, preselected).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showTimeZonePickDialog(timezones, preselected) }
         viewCommands.afterApply(this)
      }
   }

   override fun showNtpSyncEnabled(isEnabled: Boolean) {
      ShowNtpSyncEnabledCommand(isEnabled).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showNtpSyncEnabled(isEnabled) }
         viewCommands.afterApply(this)
      }
   }

   override fun showNtpServer(ntpServer: String) {
      ShowNtpServerCommand(ntpServer).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showNtpServer(ntpServer) }
         viewCommands.afterApply(this)
      }
   }

   override fun showNtpServerPickDialog(ntpServers: Array<String>, preselected: Int) {
      ShowNtpServerPickDialogCommand(ntpServers, preselected).run {
         viewCommands.beforeApply(this)

         if (hasNotView()) return

         views.forEach { it.showNtpServerPickDialog(ntpServers, preselected) }
         viewCommands.afterApply(this)
      }
   }

   /**
    * Commands that share a tag replace one another under AddToEndSingle, so each command class
    * needs its own tag or two different calls would overwrite each other in the queue.
    */
   inner class ShowProgressCommand(
      val isVisible: Boolean
   ) : ViewCommand<CameraDateTimeSettingsView>("showProgress", AddToEndSingleStrategy::class.java) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showProgress(isVisible)
      }
   }

   inner class ShowConnectionStateCommand(
      val status: PPPPConnectionStatus
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showConnectionState", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showConnectionState(status)
      }
   }

   inner class ShowMessageCommand(
      val message: String
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showMessage", OneExecutionStateStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showMessage(message)
      }
   }

   inner class UseCurrentDeviceSettingsCommand(
      val useCurrentDeviceSettings: Boolean
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "useCurrentDeviceSettings", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.useCurrentDeviceSettings(useCurrentDeviceSettings)
      }
   }

   inner class ShowCalendarTimeCommand(
      val calendar: Calendar
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showCalendarTime", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showCalendarTime(calendar)
      }
   }

   /**
    * The tags "showTimePicker" and "showDatePicker" differ, so a pending time picker and a pending
    * date picker can both stay in the queue at once.
    */
   inner class ShowTimePickerCommand(
      val hourOfDay: Int,
      val minute: Int
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showTimePicker", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showTimePicker(hourOfDay, minute)
      }
   }

   inner class ShowDatePickerCommand(
      val year: Int,
      val monthOfYear: Int,
      val dayOfMonth: Int
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showDatePicker", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showDatePicker(year, monthOfYear, dayOfMonth)
      }
   }

   inner class ShowTimeZoneCommand(
      val timezone: String
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showTimeZone", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showTimeZone(timezone)
      }
   }

   inner class ShowTimeZonePickDialogCommand(
      val timezones: Array<String>,
      val preselected: Int
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showTimeZonePickDialog", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showTimeZonePickDialog(timezones, preselected)
      }
   }

   inner class ShowNtpSyncEnabledCommand(
      val isEnabled: Boolean
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showNtpSyncEnabled", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showNtpSyncEnabled(isEnabled)
      }
   }

   inner class ShowNtpServerCommand(
      val ntpServer: String
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showNtpServer", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showNtpServer(ntpServer)
      }
   }

   inner class ShowNtpServerPickDialogCommand(
      val ntpServers: Array<String>,
      val preselected: Int
   ) : ViewCommand<CameraDateTimeSettingsView>(
      "showNtpServerPickDialog", AddToEndSingleStrategy::class.java
   ) {

      override fun apply(view: CameraDateTimeSettingsView) {
         view.showNtpServerPickDialog(ntpServers, preselected)
      }
   }
}
