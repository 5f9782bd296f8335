/*
 * Keeps an in-memory cache of smart scenes in sync with the gateway and publishes it to observers.
 * start() subscribes to device updates and sends a scene request that is retried after errors and
 * sent again on scene-change notifications; each response is converted and merged by store().
 * store() splits the fetched list into new, updated and deleted scenes against the cache, then
 * matchScenesWithDevices() rebuilds each scene's resolved actions from cachedDevices and
 * cachedScenes. Both methods are @Synchronized because they touch the shared lists from different
 * subscriptions, and the subject emits only when store() finds a difference.
 */
package com.zenlavo.btstar.repositories

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.SmartScenesCreator
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.scene.SmartSceneImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.AutomatorUpdated
import com.zenlavo.btstar.mqtt.dto.requests.scene.GetScenesRequest
import com.zenlavo.btstar.mqtt.dto.responses.scenes.SceneResponse
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.providers.ScenesProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.concurrent.TimeUnit

class SceneRepository(
        private val requestSender: RequestSender,
        private val commandFactory: CommandFactory,
        private val deviceRepository: DeviceRepository,
        private val scenesCreator: SmartScenesCreator,
        private val notificationProvider: NotificationProvider
) : BaseRepository(), ScenesProvider {

    /**
     * The subject is seeded with this same list object and dispatchScenes() emits it again, so
     * subscribers hold the live cache rather than a copy.
     */
    private var cachedScenes: MutableList<SmartSceneImpl> = Collections.synchronizedList(arrayListOf())
    private var cachedDevices: MutableList<SmartDeviceImpl> = Collections.synchronizedList(arrayListOf())
    /**
     * A BehaviorSubject replays the latest list, so a new subscriber gets the cache at once, even
     * while it is still empty.
     */
    private val scenesBehaviorSubject = BehaviorSubject.createDefault<List<SmartScene>>(cachedScenes)

    override fun start() {
        compositeDisposable.add(
                deviceRepository.observeDevices()
                        .map { devices -> devices }
                        .subscribe { devices ->
                            this.cachedDevices = devices as MutableList<SmartDeviceImpl>
                            // Re-resolves device actions against the new devices; scenes change in
                            // place but no new emission is sent.
                            matchScenesWithDevices()
                        }
        )
        compositeDisposable.add(
                requestSender.sendRequest(GetScenesRequest())
                        .subscribeOn(Schedulers.io())
                        .doOnError {
                            if (BuildConfig.DEBUG) Log.i(this::class.java.simpleName, "[Request is failed!] with message ${it.message} scheduler ${Thread.currentThread().name}")
                        }
                        .retryWhen { it.flatMap { Flowable.timer(RETRY_INTERVAL, TimeUnit.SECONDS) } }
                        // Fetch the scenes again whenever the gateway reports a scene change
                        .repeatWhen {
                            // After each completion the request is resubscribed on the next
                            // matching notification; LATEST keeps only the newest pending one if
                            // several arrive in the meantime.
                            notificationProvider.observeAllNotifications()
                                    .filter { it is AutomatorUpdated && it.params.updatedKey == "scene" }
                                    .toFlowable(BackpressureStrategy.LATEST)
                        }
                        .subscribe { response -> store(scenesCreator.create((response as SceneResponse).scenes)) }
        )
    }

    // Rebuilds each scene's actions by resolving the referenced devices, scenes and delays
    @Synchronized
    private fun matchScenesWithDevices() {
        for (scene in cachedScenes) {
            // Cleared first so repeated passes do not add the same actions twice.
            scene.automatorActions.clear()
            for (action in scene.innerActionsToPerform) {
                if (action.first == ActionType.DEVICE) {
                    // With no devices cached, device actions are dropped until the next device
                    // emission starts another pass.
                    if (cachedDevices.isNotEmpty()) {
                        for (smartDevice in cachedDevices) {
                            if (smartDevice.id == action.second) {
                                scene.automatorActions.add(Pair(AutomatorAction.DeviceAction(smartDevice), action.third))
                            }
                        }
                    }
                } else if (action.first == ActionType.SCENE) {
                    for (sScene in cachedScenes) {
                        // Ids match by prefix in either direction, so "abc" and "abc-1" match; one
                        // action can resolve to several scenes, including the scene itself.
                        if (sScene.sceneId.startsWith(action.second as String) || (action.second as String).startsWith(sScene.sceneId)) {
                            scene.automatorActions.add(Pair(AutomatorAction.SceneAction(sScene), action.third))
                        }
                    }
                } else if (action.first == ActionType.DELAY) {
                    scene.automatorActions.add(Pair(AutomatorAction.SpecialAction.DelayAction(action.second as String), action.third))
                }
            }
        }
    }

    @Synchronized
    private fun store(fetchedScenes: List<SmartSceneImpl>) {

        val newScenes = getNewScenes(fetchedScenes)

        if (newScenes.isNotEmpty()) {
            // New scenes are added before the other two lists are computed, so they are not
            // counted as deleted.
            cachedScenes.addAll(newScenes)
        }

        val updatedScenes = getUpdatedScenes(fetchedScenes)

        if (updatedScenes.isNotEmpty()) {
            for (scene in updatedScenes) {
                // indexOf finds the cached element equal to the fetched one, and update() is
                // called on that cached instance, which stays in the list.
                cachedScenes[cachedScenes.indexOf(scene)].update(scene)
            }
        }

        val deletedScenes = getDeletedScenes(fetchedScenes)

        if (deletedScenes.isNotEmpty()) {
            cachedScenes.removeAll(deletedScenes)
        }

        // Runs after every merge so scene references pick up added scenes and lose removed ones.
        matchScenesWithDevices()

        if (newScenes.isNotEmpty() || updatedScenes.isNotEmpty() || deletedScenes.isNotEmpty()) {
            dispatchScenes()
        }
    }

    private fun getNewScenes(fetchedScenes: List<SmartSceneImpl>): List<SmartSceneImpl> {
        val newScenes = ArrayList(fetchedScenes)
        newScenes.removeAll(cachedScenes)
        return newScenes
    }

    private fun getDeletedScenes(fetchedScenes: List<SmartSceneImpl>): List<SmartSceneImpl> {
        val deletedScenes = ArrayList(cachedScenes)
        deletedScenes.removeAll(fetchedScenes)
        return deletedScenes
    }

    // Scenes present in both lists whose contents differ
    private fun getUpdatedScenes(fetchedScenes: List<SmartSceneImpl>): List<SmartSceneImpl> {

        val modifiedScenes = ArrayList(fetchedScenes)
        // Keeps fetched scenes that equals() also finds in the cache.
        modifiedScenes.retainAll(cachedScenes)

        val iterator = modifiedScenes.iterator()
        while (iterator.hasNext()) {
            val scene = iterator.next()
            val fetchedScene = fetchedScenes[fetchedScenes.indexOf(scene)]
            val cachedScene = cachedScenes[cachedScenes.indexOf(scene)]

            // Scenes whose contents match by equalsInternal are removed, leaving only changed
            // ones.
            if (fetchedScene.equalsInternal(cachedScene)) {
                iterator.remove()
            }
        }

        return modifiedScenes
    }

    private fun dispatchScenes() {
        scenesBehaviorSubject.onNext(cachedScenes)
    }

    /**
     * Returns a snapshot copy, so callers cannot change the cache through it.
     */
    override fun getScenes(): List<SmartScene> = ArrayList(cachedScenes)

    override fun observeScenes(): Observable<List<SmartScene>> = scenesBehaviorSubject

    override fun getScene(title: String): SmartScene? = cachedScenes.find { it.title == title }

    override fun addScene(title: String, type: SceneType, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable {
        val scene = cachedScenes.find { it.title == title }
        // Titles are checked only against the cache; on a duplicate no command is created.
        if (scene != null) return Completable.error(Throwable("Scene with this title is already exists"))
        return commandFactory.createSceneCommand(title, type, actions).execute()
    }

    companion object {
        private const val RETRY_INTERVAL: Long = 1L
    }
}
