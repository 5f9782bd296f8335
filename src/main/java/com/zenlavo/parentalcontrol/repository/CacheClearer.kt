/*
 * Calling an instance clears the repository's local storage caches, passing onlyForCurrentGw
 * through to decide how far the clearing reaches.
 */
package com.zenlavo.parentalcontrol.repository

import kotlinx.coroutines.CoroutineScope

internal class CacheClearer(
    private val repository: ParentalControlRepositoryImpl,
    private val onlyForCurrentGw: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.localStorage.clearAllCaches(onlyForCurrentGw)
    }
}
