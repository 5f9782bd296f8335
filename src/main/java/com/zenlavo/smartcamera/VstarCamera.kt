/*
 * Gives VStarCamera its feature operations as extension functions, each of which hands the work to
 * one file-level manager along with the camera or just its id. Every camera shares these single
 * manager instances, and most of them take the one BridgeService from CameraSDK, so they share its
 * connection state. The eager managers are built when the file's top-level properties are first
 * initialised, while ppppManager and passwordManager are built only on first use.
 */
package com.zenlavo.smartcamera

import android.content.Context
import android.graphics.Bitmap
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.CameraWifiScanner
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.PasswordManager
import com.zenlavo.smartcamera.usecase.ScanResult
import com.zenlavo.smartcamera.usecase.SdCardManagerImpl
import com.zenlavo.smartcamera.usecase.SnapshotManager
import com.zenlavo.smartcamera.usecase.snapshotManager
import com.zenlavo.smartcamera.usecase.wifiScanner
import com.zenlavo.smartcamera.usecase.passwordManager
import com.zenlavo.smartcamera.usecase.audio.AudioManager
import com.zenlavo.smartcamera.usecase.audio.audioManager
import com.zenlavo.smartcamera.usecase.audio.AudioPlayerImpl
import com.zenlavo.smartcamera.usecase.audio.AudioRecorderImpl
import com.zenlavo.smartcamera.usecase.datetime.DateTimeManager
import com.zenlavo.smartcamera.usecase.datetime.dateTimeManager
import com.zenlavo.smartcamera.usecase.pppp.PPPPManager
import com.zenlavo.smartcamera.usecase.pppp.PPPPmanager
import com.zenlavo.smartcamera.usecase.savedata.FileManager
import com.zenlavo.smartcamera.usecase.savedata.FileManagerImpl
import com.zenlavo.smartcamera.usecase.sensetivity.CameraPIRSensitivityManager
import com.zenlavo.smartcamera.usecase.sensetivity.SensitivityManager
import com.zenlavo.smartcamera.usecase.wifi.CameraWifiSettingsInteractor
import com.zenlavo.smartcamera.usecase.wifi.cameraWifiSettingsInteractor
import kotlinx.coroutines.flow.Flow

/**
 * This manager is built eagerly without the bridge service, and one instance serves snapshot
 * requests for every camera.
 */
private val snapshotManager: SnapshotManager = snapshotManager()
private val audioManager: AudioManager = audioManager(CameraSDK.getBridgeServiceInstance(), AudioPlayerImpl(), AudioRecorderImpl())
private val fileManager: FileManager = FileManagerImpl()
private val wifiScanner: CameraWifiScanner = wifiScanner(CameraSDK.getBridgeServiceInstance())
private val cameraWifiSettingsInteractor: CameraWifiSettingsInteractor = cameraWifiSettingsInteractor(CameraSDK.getBridgeServiceInstance())
private val dateTimeManager: DateTimeManager = dateTimeManager(CameraSDK.getBridgeServiceInstance())
/**
 * Lazy, so it is built only when passwordManager is first used.
 */
private val ppppManager: PPPPManager by lazy {
    PPPPmanager(CameraSDK.getBridgeServiceInstance())
}
/**
 * Reading this the first time forces ppppManager to be built, because the password manager is
 * given it.
 */
private val passwordManager: PasswordManager by lazy { passwordManager(CameraSDK.getBridgeServiceInstance(), ppppManager) }
private val sdCardManager = SdCardManagerImpl(CameraSDK.getBridgeServiceInstance())
private val pirSensitivityManager: SensitivityManager = CameraPIRSensitivityManager(CameraSDK.getBridgeServiceInstance())


/**
 * Suspends until the shared snapshot manager returns one bitmap for this camera.
 */
suspend fun VStarCamera.getSnapshot(): Bitmap {
    return snapshotManager.getSnapshot(this)
}

/**
 * Gives a stream of bitmaps for this camera from the same shared manager, unlike the single frame
 * from getSnapshot.
 */
fun VStarCamera.observeSnapshots(): Flow<Bitmap> {
    return snapshotManager.snapshotsFlow(this)
}

/**
 * Only the camera id reaches the audio manager, so audio calls are keyed by camera id.
 */
suspend fun VStarCamera.talkToCamera() {
    audioManager.talkToCamera(this.id)
}

fun VStarCamera.playAudio(play: Boolean) {
    return audioManager.playAudio(play, this.id)
}

suspend fun VStarCamera.recordVideoToLocalStorage(context: Context) {
    fileManager.recordVideo(this.id, context)
}

suspend fun VStarCamera.recordVideoToSdCard() = fileManager.recordToSdCard(this)

suspend fun VStarCamera.getCurrentWifiSettings(): CameraWifiSettings {
    return wifiScanner.getCurrentSettings(this.id)
}

/**
 * Suspends for the list of networks the camera reports; pass one of them to changeWifi.
 */
suspend fun VStarCamera.scanWifi(): List<ScanResult> = wifiScanner.scanWifi(this.id)

/**
 * The current settings travel with the chosen network and its password, all keyed by this camera's
 * id.
 */
suspend fun VStarCamera.changeWifi(currentSettings: CameraWifiSettings, scanResult: ScanResult, password: String) {
    cameraWifiSettingsInteractor.changeWifi(
        cameraId = this.id,
        wifiSettings = currentSettings,
        scanResult = scanResult,
        password = password
    )
}

suspend fun VStarCamera.changeDefaultPassword(newPassword: String) = passwordManager.changeDefaultPassword(this, newPassword)

suspend fun VStarCamera.getSdCardSettings(): SdCardSettings {
    return sdCardManager.getSettings(this)
}

suspend fun VStarCamera.enableAutoRecording(isEnabled: Boolean) {
    sdCardManager.enableAutoRecording(isEnabled, this)
}

/**
 * Unlike the other SD card calls, this one does not suspend and returns nothing, so the caller
 * gets no result from the camera here.
 */
fun VStarCamera.formatSDCard() {
    sdCardManager.formatSDCard(this)
}

suspend fun VStarCamera.getPirSensitivity(): CameraPIRSensitivity {
    return pirSensitivityManager.getSensitivity(this.id)
}

suspend fun VStarCamera.setPirSensitivity(sensitivity: CameraPIRSensitivity) {
    pirSensitivityManager.setSensitivity(this.id, sensitivity)
}
