/*
 * Contract for exchanging a token for fresh auth details, suspending while it refreshes.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken

import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails

interface IRefreshTokenInteractor {
    suspend fun refreshToken(token: String): AuthDetails
}
