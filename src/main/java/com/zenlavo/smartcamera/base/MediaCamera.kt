/*
 * Defines what every camera backend provides: start, stop and release, a rendering view, audio and
 * microphone toggles, video recording, and suspend calls that read or change device settings.
 * Snapshots and state changes are delivered as Flows. currentState can also be read and set
 * directly.
 */
package com.zenlavo.smartcamera.base

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView

import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.model.CameraModel
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.ScanResult
import com.zenlavo.smartcamera.usecase.lowpower.CameraState

import kotlinx.coroutines.flow.Flow

interface MediaCamera {

    val id: String
    val cameraType: CameraType
    val modelName: CameraModel

    var currentState: CameraState
    val snapshots: Flow<Bitmap>
    val cameraState: Flow<CameraState>
    /**
     * The battery level is nullable, so a camera can report no level.
     */
    val batteryLevel: Int?

    fun start()
    fun stop()
    fun release()
    /**
     * The returned SurfaceView is created from the given Context, and releaseRenderer is a suspend
     * call.
     */
    fun createRenderer(context: Context): SurfaceView
    suspend fun releaseRenderer()

    fun toggleAudio(enable: Boolean)
    fun toggleMic(enable: Boolean)

    fun startRecordVideo(context: Context)
    fun stopRecordVideo()

    /**
     * The duration is given in seconds.
     */
    suspend fun keepalive(timeInSeconds: Int)

    suspend fun saveScreenshot(context: Context)
    suspend fun formatSDCard()
    /**
     * Takes the current Wi-Fi settings, a network of the type that scanWifi returns, and that
     * network's password.
     */
    suspend fun changeWifi(
        currentSettings: CameraWifiSettings,
        scanResult: ScanResult,
        password: String,
    )

    suspend fun changePassword(newPassword: String)
    suspend fun getSDCardsSettings(): SdCardSettings
    suspend fun getDateTimeSettings(): CameraDateTimeSettings
    suspend fun getDeviceInfo(): CameraSettings
    suspend fun setDateTimeSettings(settings: CameraDateTimeSettings)
    suspend fun scanWifi(): List<ScanResult>
    suspend fun setPIRSensitivity(sensitivity: CameraPIRSensitivity)

    suspend fun bindVideoToRenderer()
    suspend fun unbindVideoFromRenderer()
}
