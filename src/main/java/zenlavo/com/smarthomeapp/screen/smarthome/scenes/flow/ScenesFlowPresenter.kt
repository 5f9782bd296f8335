/*
 * Turns the flow's start into a route: an existing scene id opens the edit screen, a null id opens
 * the create screen, and back finishes the whole flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter

class ScenesFlowPresenter @Inject constructor(
    private val router: ScenesRouter
) : BasePresenter<ScenesFlowView>() {

    fun onFirstViewCreate(sceneId: String?) {
        if (sceneId != null) router.openEditScene(sceneId)
        else router.openCreateScene()
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
