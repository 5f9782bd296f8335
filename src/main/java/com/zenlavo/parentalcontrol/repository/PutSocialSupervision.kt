package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision

/**
 * Use case to put social supervision to local storage
 *
 * @property repository repository
 * @property deviceId device id
 * @property time date time
 * @property supervision social supervision
 */
internal class PutSocialSupervision(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long?,
    private val time: DateTime,
    private val supervision: SocialSupervision
) {
    /**
     * Device id is nullable while the time is required; all three values are passed to storage in
     * one call.
     */
    suspend operator fun invoke() {
        // Storage receives the device id, time and supervision exactly as held by this instance.
        repository.localStorage.putSocialSupervision(
            deviceId,
            time,
            supervision
        )
    }
}
