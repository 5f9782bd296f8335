package zenlavo.com.smarthomeapp.utils.camera.qr.imageanalyzer

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Looks for a QR code in camera preview frames (NV21: the luminance plane comes first) and hands
 * its text to onCodeScanned; frames are skipped while isAnalyzingEnabled is false.
 */
class ZXingBarcodeAnalyzer(private val onCodeScanned: (String) -> Unit) {

    /**
     * Atomic, so it can be switched from a thread other than the one delivering frames.
     */
    val isAnalyzingEnabled = AtomicBoolean(true)

    private val reader = MultiFormatReader().apply {
        // Only QR codes are searched for, so other barcode formats in view are ignored.
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    fun analyze(frame: ByteArray, width: Int, height: Int) {
        // The luminance plane alone is width * height bytes; a 640x480 frame needs at least
        // 307200. Shorter frames are dropped.
        if (!isAnalyzingEnabled.get() || frame.size < width * height) return
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        val text = try {
            // decodeWithState keeps the hints set above instead of resetting them.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            return
        } finally {
            // Reset runs on every path, found or not, so no state carries into the next frame.
            reader.reset()
        }
        // This fires for every frame that holds a code until isAnalyzingEnabled is cleared.
        onCodeScanned(text)
    }
}
