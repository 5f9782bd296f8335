/*
 * Account and token operations that callers depend on, with user lookup and account deletion as
 * suspending calls.
 */
package zenlavo.com.smarthomeapp.screen.auth.accountmanager

import android.accounts.Account
import zenlavo.com.smarthomeapp.screen.auth.domain.model.User

interface IAccountManager {
    fun getAuthToken(): String?
    fun getRefreshToken(): String?
    fun getCachedAuthToken(): String?
    fun invalidateAuthToken(token: String)
    fun getAccount(): Account?
    suspend fun getUser(): User
    suspend fun deleteAccount()
}
