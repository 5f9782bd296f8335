package zenlavo.com.smarthomeapp.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import timber.log.Timber

/**
 * Draws a text as a QR code bitmap.
 */
object QrCodeGenerator {

    private const val SIZE = 512

    /**
     * Null when the text cannot be encoded.
     */
    fun generateQrCode(text: String): Bitmap? = try {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.RGB_565).apply {
            for (x in 0 until SIZE) for (y in 0 until SIZE) {
                setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: WriterException) {
        Timber.e(e)
        null
    }
}
