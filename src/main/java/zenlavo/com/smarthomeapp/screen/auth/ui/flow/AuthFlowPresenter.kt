/*
 * Drives the flow's navigation through the @OAuth AuthRouter: it opens the main auth screen on
 * first creation and steps back on each back press.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class AuthFlowPresenter @Inject constructor(
    @OAuth private val authRouter: AuthRouter
) : BasePresenter<AuthFlowView>() {
    
    fun onFirstCreate() = authRouter.openMainAuthScreen()
    
    fun onBackPressed() = authRouter.goBack()
}
