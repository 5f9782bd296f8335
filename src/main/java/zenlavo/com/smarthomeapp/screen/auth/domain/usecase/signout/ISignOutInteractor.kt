/*
 * Declares the suspending contract for signing the current user out.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout

interface ISignOutInteractor {
    suspend fun execute()
}
