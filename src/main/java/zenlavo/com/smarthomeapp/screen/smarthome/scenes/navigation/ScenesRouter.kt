/*
 * Navigation actions the scenes screens request, independent of the underlying router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation

interface ScenesRouter {
    fun openCreateScene()
    fun openEditScene(sceneId: String)
    fun goBack()
    fun finishFlow()
}
