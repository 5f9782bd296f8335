package com.zenlavo.smartcamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object BitmapUtils {
    private const val BITMAP_WIDTH = 720
    private const val BITMAP_HEIGHT = 480

    /**
     * Built once when the object loads, so every caller shares this one 720x480 ARGB_8888 bitmap;
     * drawing on it changes it for all.
     */
    private val blackBitmap = createBlackBitmap()

    fun getBlackBitmap(): Bitmap = blackBitmap

    fun createBitmapFromByteArray(byteArray: ByteArray, len: Int): Bitmap {
        val opt = BitmapFactory.Options()
        // Decoded as mutable so the result can be drawn on with a Canvas.
        opt.inMutable = true
        // decodeByteArray returns null when the first len bytes are not a decodable image; a new
        // black bitmap is returned in its place.
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, len, opt) ?: return createBlackBitmap()
        val canvas = Canvas(bitmap)
        return bitmap
    }

    private fun createBlackBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(BITMAP_WIDTH, BITMAP_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.BLACK
        // Fills the whole bitmap, since a freshly created ARGB_8888 bitmap is transparent rather
        // than black.
        canvas.drawRect(0f, 0f, BITMAP_WIDTH.toFloat(), BITMAP_HEIGHT.toFloat(), paint)
        return bitmap
    }
}
