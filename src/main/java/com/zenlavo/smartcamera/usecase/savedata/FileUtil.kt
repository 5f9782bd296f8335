/*
 * Saves camera output to shared storage and makes it visible to gallery apps. saveImage names a
 * still from the device id and the current time, and saveToExternalStorage writes it on a new
 * thread. On API 28 and below it writes a JPEG file under a public directory and then calls
 * scanMedia. On newer releases it inserts a pending MediaStore row, streams the bitmap into it and
 * then clears the pending flag. getNewVideoPath only builds a timestamped .mp4 path, and
 * saveVideoToPublicFolder copies a given file into a pending MediaStore video row the same way. No
 * save method reports when it finishes.
 */
package com.zenlavo.smartcamera.usecase.savedata

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val MIME_IMAGE_JPEG = "image/jpeg"
const val MIME_VIDEO_MPEG4 = "video/mp4"
const val SAVE_DIR = "Camera"

/**
 * The name joins the device id and the time to the millisecond, so "cam1" at 14:03:07.250 becomes
 * cam1_<day>_14-03-07_250.jpg in DCIM/Camera. Two calls in the same millisecond get the same name.
 */
fun Context.saveImage( deviceId: String, bitmap: Bitmap) {
    // Locale.ENGLISH keeps the digits in the file name ASCII whatever the device locale is.
    val currentDateTime = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.ENGLISH).format(Date())
    saveToExternalStorage(
        bitmap,
        ImageFolder.DCIM,
        SAVE_DIR,
        "${deviceId}_${currentDateTime}.jpg"
    )
}

fun Context.scanMedia(file: String) {
    val mimeType = getMimeType(file)
    // Scanning is asynchronous, and the callback only logs the scanned path and its content URI.
    MediaScannerConnection.scanFile(this, arrayOf(file), arrayOf(mimeType)) { location, uri ->
        // Now that the scanning is done
        Log.i("camera", "Scanned $location")
        Log.i("camera", "-> uri=$uri")
    }
}

/**
 * Falls back to image/jpeg when MimeTypeMap has no type for the extension, while a path ending in
 * .mp4 resolves to video/mp4.
 */
private fun getMimeType(filePath: String, defaultMime: String = MIME_IMAGE_JPEG) =
    MimeTypeMap.getFileExtensionFromUrl(filePath).let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    }
        ?: defaultMime

fun Context.saveVideoToPublicFolder(file: File, folder: String) {
    // The copy runs on a new thread, so this call returns before the video is in the store.
    Thread {
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, MIME_VIDEO_MPEG4)
            put(
                MediaStore.Video.Media.RELATIVE_PATH,
                "${Environment.DIRECTORY_DCIM}${File.separator}$folder${File.separator}"
            )
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }

        val collection = MediaStore.Video.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        )

        // If insert returns null, nothing is copied and the source file is kept.
        val imageUri = contentResolver.insert(collection, contentValues)

        imageUri?.let { uri ->
            val videoData = contentResolver.openFileDescriptor(uri, "w")
            videoData?.use {
                var fOut: FileOutputStream? = null
                var fIn: FileInputStream? = null
                try {
                    fOut = FileOutputStream(it.fileDescriptor)
                    fIn = FileInputStream(file)
                    val buffer = ByteArray(1024)
                    var len = 0
                    // Copies 1 KB at a time, and read returns -1 at end of file, which ends the
                    // loop.
                    while (fIn.read(buffer).also { len = it } > 0) {
                        fOut.write(buffer, 0, len)
                    }
                    // The source file is only a temporary copy once it is in the media store
                    file.runCatching { delete() }
                } catch (e: Exception) {
                } finally {
                    fOut?.use { it.close() }
                    fIn?.use { it.close() }
                }
            }

            // Clearing the values first makes the update touch only the dates and the pending
            // flag. DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so 5,250 ms is stored
            // as 5 and 5250.
            contentValues.clear()
            contentValues.put(
                MediaStore.Video.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            contentValues.put(
                MediaStore.Video.Media.DATE_TAKEN,
                System.currentTimeMillis()
            )
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
        }
    }.start()
}

/**
 * Only builds the path and creates its directory, without creating the file itself. Below Q it
 * points into public DCIM/Camera, and from Q on into the app's own external files directory.
 */
fun Context.getNewVideoPath(
    deviceId: String
): String {
    val currentDateTime = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.ENGLISH).format(Date())
    val externalDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), SAVE_DIR)
    } else {
        File(getExternalFilesDir(Environment.DIRECTORY_DCIM), SAVE_DIR)
    }

    if (!externalDir.exists()) {
        externalDir.mkdirs()
    }

    val file = File(externalDir, "${deviceId}_${currentDateTime}.mp4")
    return file.absolutePath
}

fun Context.saveToExternalStorage(
    bitmap: Bitmap,
    folder: ImageFolder,
    subFolder: String,
    fileName: String,
    saveFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
) {
    Thread {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val path = if(folder == ImageFolder.DCIM) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            }
            val saveDir = File(path, subFolder)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            val imageFile = File(saveDir, fileName)
            // Quality 100, and use closes the stream even when compress fails.
            FileOutputStream(imageFile).use { fOut ->
                if (bitmap.compress(saveFormat, 100, fOut)) {
                    fOut.flush()
                }
            }

            scanMedia("${saveDir.absolutePath}${File.separator}$fileName")
        } else {
            // Builds the MediaStore relative path, such as DCIM/Camera/ for ImageFolder.DCIM with
            // subFolder "Camera".
            val relativePath = if(folder == ImageFolder.DCIM) {
                Environment.DIRECTORY_DCIM
            } else {
                Environment.DIRECTORY_PICTURES
            }
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, MIME_IMAGE_JPEG)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "$relativePath${File.separator}$subFolder${File.separator}"
                )
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val collection = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )

            val imageUri = contentResolver.insert(collection, contentValues)

            imageUri?.let { uri ->
                contentResolver.openOutputStream(uri).use { outputStream ->
                    bitmap.compress(saveFormat, 100, outputStream)
                }

                // Publishes the row with its add and taken times, the same way the video path
                // does.
                contentValues.clear()
                contentValues.put(
                    MediaStore.Images.Media.DATE_ADDED,
                    System.currentTimeMillis() / 1000
                )
                contentValues.put(
                    MediaStore.Images.Media.DATE_TAKEN,
                    System.currentTimeMillis()
                )
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
            }
        }
    }.start()
}
