/*
 * Moxy view contract for the flow container. It has no methods.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow

import moxy.MvpView

interface GatewaysManagementFlowView : MvpView {

}
