/*
 * Dagger subcomponent that injects the gateway edit fragment. Its factory takes the GatewayDetails
 * to edit and binds them into the graph for that fragment.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import dagger.BindsInstance
import dagger.Subcomponent
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayFragment

@Subcomponent
interface EditGatewayComponent {
    fun inject(editGatewayFragment: EditGatewayFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance details: GatewayDetails): EditGatewayComponent
    }
}
