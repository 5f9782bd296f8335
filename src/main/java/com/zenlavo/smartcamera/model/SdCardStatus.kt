package com.zenlavo.smartcamera.model

/**
 * A closed set of SD card states, so when expressions over it need no else branch.
 */
sealed class SdCardStatus {

    object Inserted: SdCardStatus()
    object Recording: SdCardStatus()
    object FileSystemError: SdCardStatus()
    object Formatting: SdCardStatus()
    object NotMounted: SdCardStatus()
    object NotInserted: SdCardStatus()
    object Unknown: SdCardStatus()
}
