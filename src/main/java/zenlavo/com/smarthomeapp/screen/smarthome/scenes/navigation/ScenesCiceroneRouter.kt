/*
 * Implements scene navigation with Cicerone. Moves inside the flow use the local router, and
 * finishing the flow calls the parent router's back action.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation

import com.github.terrakok.cicerone.Router
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class ScenesCiceroneRouter(
    private val parentRouter: SmartHomeRouter,
    private val router: Router
) : ScenesRouter {

    /**
     * newRootScreen replaces the whole back stack, so the create and edit screens open as the only
     * screen.
     */
    override fun openCreateScene() {
        router.newRootScreen(Screens.ScenesScreens.createSceneScreen())
    }

    override fun openEditScene(sceneId: String) {
        router.newRootScreen(Screens.ScenesScreens.editSceneScreen(sceneId))
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        parentRouter.goBack()
    }
}
