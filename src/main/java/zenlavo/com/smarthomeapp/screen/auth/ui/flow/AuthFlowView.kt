/*
 * Marker view for the flow screen; it declares no view commands.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow

import moxy.MvpView

interface AuthFlowView : MvpView
