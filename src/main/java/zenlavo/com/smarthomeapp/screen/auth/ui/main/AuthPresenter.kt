/*
 * Handles the auth entry screen: button presses become AuthRouter navigation, and replaceBaseUrl
 * toggles the backend domains stored in Prefs and reports the new set through the view state's
 * alert.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main

import javax.inject.Inject

import moxy.InjectViewState

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

@InjectViewState
class AuthPresenter @Inject constructor(
    private val prefs: Prefs,
    @OAuth private val authRouter: AuthRouter
) : BasePresenter<AuthView>() {
    
    fun onRegisterPressed() = authRouter.openSignUpScreen()

    fun onLoginPressed() = authRouter.openSignInScreen()

    /**
     * Switches to the dev set when the stored IoT url equals the fixed value below, otherwise to
     * staging. The alert reads the urls after the switch and asks the user to restart.
     */
    fun replaceBaseUrl() {
        if(prefs.baseIoTUrl=="https://iotcore.stc.io.vendor.example") prefs.setDevBaseUrls() else prefs.setStagingBaseUrls()
        ("The set of domains has changed to: \n" +
                "${prefs.baseAuthUrl} \n" +
                "${prefs.baseCSUrl} \n" +
                "${prefs.baseMqttUrl} \n" +
                "${prefs.baseIoTUrl} \n " +
                "re-run your application").run(viewState::showAlert)
    }
    
    fun onBackPressed() = authRouter.goBack()
}
