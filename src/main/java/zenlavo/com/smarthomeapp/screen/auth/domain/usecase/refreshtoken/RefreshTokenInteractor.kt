/*
 * Refreshes auth details through the repository, while a mutex makes concurrent calls run one
 * after another.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken

import javax.inject.Inject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository
import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails

class RefreshTokenInteractor @Inject constructor(
    private val repository: IAuthRepository
) : IRefreshTokenInteractor {

    // Lets only one token refresh run at a time
    private val mutex = Mutex()

    override suspend fun refreshToken(token: String): AuthDetails {
        // Waiting callers still each make their own refresh, and the lock is freed even if the
        // call throws.
        mutex.withLock {
            return repository.refreshToken(token)
        }
    }
}
