/*
 * Encodes the text with ZXing into a square bit matrix and copies it pixel by pixel into an ARGB
 * bitmap. An encoding failure returns null before any bitmap is made.
 */
package zenlavo.com.smarthomeapp.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws text as a black-on-white QR code bitmap; null if the text cannot be encoded.
 */
object QrCodeGenerator {
    private const val SIZE = 512

    fun generateQrCode(text: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        } catch (e: WriterException) {
            return null
        }
        // The fill is row-major: index i is column i % width and row i / width, so with width 512
        // index 513 is the pixel at (1, 1).
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
