/*
 * Dagger builds this graph through its Builder, which takes the gateway's title, its params and a
 * coroutine scope as ready instances; build() then returns the component. The component hands the
 * Gateway and the router to code that holds it, fills the injectable members of the listed
 * presenters and fragments, and opens a navigation child graph on top of its bindings.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import com.smarthome.routerutil.IRouter
import com.zenlavo.gateway.Gateway
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupPresenter

/**
 * One graph per opened gateway: its Gateway and router, the providers derived from them and the
 * gateway flow's navigation. Internal, as GatewayFlowFragment is; so are the components and the
 * manager that hand it out (MainComponent, AppComponent, ComponentManager).
 */
@GatewayScope
@Subcomponent(modules = [GatewayModule::class, GatewayNavigationModule::class])
internal interface GatewayComponent {

    /**
     * Each setter must be called before build(). Dagger's build() throws IllegalStateException
     * when a bound instance is missing.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun withTitle(@GatewayTitle title: String): Builder

        @BindsInstance
        fun withGatewayParams(params: GatewayParams): Builder

        @BindsInstance
        fun withCoroutineScope(@GatewayCoroutineScope scope: CoroutineScope): Builder

        fun build(): GatewayComponent
    }

    /**
     * Lets code that holds the component, rather than an injection target, fetch the graph's
     * Gateway and router.
     */
    fun getGateway(): Gateway

    fun getRouter(): IRouter

    /**
     * Each inject fills the annotated members of an object created elsewhere. An object must be
     * passed to the overload of its own type, because members are resolved from the parameter type
     * at compile time.
     */
    fun inject(delayControlPresenter: DelayControlPresenter)
    @Suppress("EXPOSED_PARAMETER_TYPE") // GatewayFlowFragment is internal to the app module, as is every caller
    fun inject(gatewayFlowFragment: GatewayFlowFragment)
    fun inject(dimmerInSceneSetupPresenter: DimmerInSceneSetupPresenter)
    fun inject(curtainInSceneSetupPresenter: CurtainInSceneSetupPresenter)
    fun inject(curtainControlPresenter: CurtainControlPresenter)
    fun inject(dimmerControlPresenter: DimmerControlPresenter)
    fun inject(colorDimmerControlPresenter: ColorDimmerControlPresenter)
    fun inject(curtainInPerformSetupPresenter: CurtainInPerformSetupPresenter)
    fun inject(dimmerInPerformSetupPresenter: DimmerInPerformSetupPresenter)
    fun inject(triggerSetupPresenter: TriggerSetupPresenter)
    fun inject(devicesBottomSheetPresenter: DevicesBottomSheetPresenter)
    fun inject(colorDimmerControlInAutomatorSetupPresenter: ColorDimmerControlInAutomatorSetupPresenter)
    fun inject(thermostatControlControlFragment: ThermostatControlControlFragment)

    /**
     * The navigation child graph inherits every binding of this one, including the three bound
     * instances.
     */
    fun plusNavigationComponent(): NavigationComponent.Builder
}
