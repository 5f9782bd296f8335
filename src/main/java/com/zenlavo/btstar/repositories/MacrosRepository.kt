/*
 * Keeps an in-memory cache of macros fetched from the gateway, links each macro to the current
 * devices and scenes from the other repositories, and publishes the cache to observers. start()
 * subscribes to the device and scene streams, and each emission replaces the cached copy and
 * rebuilds every macro's actions and triggers. It also sends a macro request that is retried after
 * each error and sent again whenever a rule-update notification arrives. Each response is split
 * against the cache into new, updated and deleted macros. Observers get the cache only when at
 * least one of those groups is non-empty, so start() must run before macros, getMacro or
 * observeMacros reflect the gateway.
 */
package com.zenlavo.btstar.repositories

import android.util.Log

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.SmartMacrosCreator
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.macro.SmartMacroImpl
import com.zenlavo.btstar.model.scene.SmartSceneImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.AutomatorUpdated
import com.zenlavo.btstar.mqtt.dto.requests.macro.GetMacrosRequest
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.macro.Condition
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.schedule.Schedule
import com.zenlavo.gateway.providers.MacrosProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.Pair

/**
 * Seconds to wait after a failed macro request before it is sent again.
 */
private const val RETRY_INTERVAL = 1L

class MacrosRepository(
    private val commandFactory: CommandFactory,
    private val requestSender: RequestSender,
    private val deviceRepository: DeviceRepository,
    private val sceneRepository: SceneRepository,
    private val macrosCreator: SmartMacrosCreator,
    private val notificationProvider: NotificationProvider
) : BaseRepository(), MacrosProvider {

    companion object {
        private const val TAG = "MACRO_REPOSITORY"
        //No limit on the number of triggers and scenes
        private const val NUMBER_OF_BTSTAR_TRIGGERS = Int.MAX_VALUE
        private const val NUMBER_OF_BTSTAR_SCENES = Int.MAX_VALUE
    }

    /**
     * Matching fetched macros to cached ones with indexOf, removeAll and retainAll relies on
     * SmartMacroImpl equality. This same list object is also what the subject emits.
     */
    private val cachedMacros: MutableList<SmartMacroImpl> = Collections.synchronizedList(mutableListOf())

    /**
     * Reassigned in start() to plain ArrayList copies of each emission, so the synchronized list
     * here only serves until the first device emission.
     */
    private var cachedDevices: MutableList<SmartDeviceImpl> = Collections.synchronizedList(mutableListOf())
    private var cachedScenes: MutableList<SmartSceneImpl> = Collections.synchronizedList(mutableListOf())

    /**
     * Seeded with the cache list itself, so a new subscriber at once receives the current list,
     * even when it is empty.
     */
    private val macrosBehaviorSubject: BehaviorSubject<List<SmartMacro>> =
        BehaviorSubject.createDefault(cachedMacros as List<SmartMacro>)

    override fun start() {
        compositeDisposable.add(
            deviceRepository.observeDevices()
                .map { devices -> devices as List<SmartDeviceImpl> }
                .subscribe {
                    cachedDevices = ArrayList(it)
                    matchMacroWithActionsToPerform()
                }
        )

        compositeDisposable.add(
            sceneRepository.observeScenes()
                .map { scenes -> scenes as List<SmartSceneImpl> }
                .subscribe {
                    cachedScenes = ArrayList(it)
                    matchMacroWithActionsToPerform()
                }
        )

        compositeDisposable.add(
            requestSender.sendRequest(GetMacrosRequest())
                .subscribeOn(Schedulers.io())
                .doOnError { if (BuildConfig.DEBUG) Log.i(javaClass.simpleName, "[Request is failed!] with message ${it.message} scheduler ${Thread.currentThread().name}") }
                .retryWhen { it.flatMap { Flowable.timer(RETRY_INTERVAL, TimeUnit.SECONDS) } }
                .repeatWhen {
                    // Only AutomatorUpdated notifications whose updatedKey is "rule" re-send the
                    // request; LATEST keeps just the newest pending one.
                    notificationProvider.observeAllNotifications()
                        .filter { it is AutomatorUpdated && it.params.updatedKey == "rule" }
                        .toFlowable(BackpressureStrategy.LATEST)
                }
                .subscribe {
                    processMacros(macrosCreator.create(it.macros).toMutableList())
                }
        )
    }

    private fun processMacros(fetchedMacros: MutableList<SmartMacroImpl>) {

        // Normalizing first makes fetched trigger values take the same form as the cached macros,
        // which went through this step too. It only works on triggers whose device is already in
        // cachedDevices.
        generateValueForBinarySensors(fetchedMacros)

        val newMacros = getNewMacros(fetchedMacros)

        if (newMacros.isNotEmpty()) {
            // New macros are added before the update check, so getUpdatedMacros also finds them in
            // the cache.
            cachedMacros.addAll(newMacros)
        }

        val updatedMacros = getUpdatedMacros(fetchedMacros)

        if (updatedMacros.isNotEmpty()) {

            updatedMacros.forEach {
                // Updates the cached instance in place rather than replacing it, so references
                // already handed to observers see the new values.
                cachedMacros[cachedMacros.indexOf(it)].update(it)
            }
        }

        val deletedMacros = getDeletedMacros(fetchedMacros)

        if (deletedMacros.isNotEmpty()) {
            cachedMacros.removeAll(deletedMacros)

        }

        // Runs after every response, even one with no changes, so actions and triggers always
        // reflect the latest devices and scenes.
        matchMacroWithActionsToPerform()

        if (newMacros.isNotEmpty()
            || updatedMacros.isNotEmpty()
            || deletedMacros.isNotEmpty()
        ) {
            // Dispatches the same list object, not a copy.
            dispatchMacros()
        }
    }

    /**
     * For every trigger keyed by the id of a door/window sensor, this replaces the value with a
     * plain IntState. For example, 23 becomes IntState(0) and 1 stays IntState(1). Each matched
     * trigger needs a non-null pair holding a DeviceTargetState with a non-null targetState.
     */
    private fun generateValueForBinarySensors(fetchedMacros: MutableList<SmartMacroImpl>) {

        fetchedMacros.forEach {

            it.innerTriggers.forEach { trigger ->

                cachedDevices.forEach { device ->

                    if (device.id == trigger.key) {

                        val int = (trigger.value!!.second as DeviceTargetState).targetState!!.value

                        if (device.functionType == FunctionType.DOOR_OR_WINDOW_SENSOR) {

                            //A door/window sensor value of 23 is stored as 0
                            if (int == 23) {
                                it.innerTriggers[device.id] =
                                    trigger.value!!.first to DeviceTargetState(TargetState.IntState(0), null)
                            } else {
                                it.innerTriggers[device.id] = trigger.value!!.first to
                                        DeviceTargetState(
                                            TargetState.IntState(int as Int), null
                                        )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns fetched macros with no equal in the cache, keeping the fetched order. For example,
     * fetched [A, B] and cached [B, C] give [A].
     */
    private fun getNewMacros(fetchedMacros: MutableList<SmartMacroImpl>): List<SmartMacroImpl> {
        val temp = fetchedMacros.toMutableList()
        temp.removeAll(cachedMacros)
        return temp
    }

    /**
     * Returns fetched macros that have an equal in the cache, minus those that equalsInternal
     * reports as identical to the cached entry. For fetched [A, B] and cached [B, C], the result
     * is [B] or nothing, depending on that check.
     */
    private fun getUpdatedMacros(fetchedMacros: MutableList<SmartMacroImpl>): List<SmartMacroImpl> {

        val foundEqualsMacros = fetchedMacros.toMutableList()
        foundEqualsMacros.retainAll(cachedMacros)

        foundEqualsMacros.iterator().apply {
            while (hasNext()) {
                val newMacro = next()

                // indexOf returns the first equal element, so with duplicates the first one of
                // each list is compared.
                val oldMacro = fetchedMacros[fetchedMacros.indexOf(newMacro)]
                val cachedMacro = cachedMacros[cachedMacros.indexOf(newMacro)]

                //Macros that match the cached ones in every field are not updated
                if (oldMacro.equalsInternal(cachedMacro)) {
                    remove()
                }
            }
        }

        return foundEqualsMacros
    }

    /**
     * Returns cached macros with no equal among the fetched ones. For example, cached [B, C] and
     * fetched [A, B] give [C].
     */
    private fun getDeletedMacros(fetchedMacros: MutableList<SmartMacroImpl>): List<SmartMacroImpl> {

        val temp = cachedMacros.toMutableList()

        temp.removeAll(fetchedMacros)

        return ArrayList(temp)
    }

    /**
     * Called from several streams, each possibly on its own thread; it mutates shared macro
     * objects while holding the cache list lock.
     */
    private fun matchMacroWithActionsToPerform() = synchronized(cachedMacros) {

        // Each macro's actions and triggers are rebuilt from scratch from its inner data. An
        // action or trigger whose device or scene is not currently cached is simply left out until
        // a later rebuild finds it.
        cachedMacros.forEach {

            it.actions.clear()

            //Actions
            it.innerActionsToPerform.forEach { sceneOrDevice ->

                if (sceneOrDevice.first == ActionType.DEVICE) {
                    if (cachedDevices.isNotEmpty()) {
                        cachedDevices.forEach { device ->
                            if (device.id == sceneOrDevice.second) {
                                it.actions.add(AutomatorAction.DeviceAction(device) to sceneOrDevice.third)
                            }
                        }
                    }
                } else if (sceneOrDevice.first == ActionType.SCENE) {
                    cachedScenes.forEach { scene ->
                        if (scene.sceneId == sceneOrDevice.second) {
                            it.actions.add(AutomatorAction.SceneAction(scene) to sceneOrDevice.third)
                        }
                    }
                } else if (sceneOrDevice.first == ActionType.DELAY) {
                    // For a delay action, the second element is cast to String and used as the
                    // delay, paired with the third element like other actions.
                    it.actions.add(
                        AutomatorAction.SpecialAction.DelayAction(sceneOrDevice.second as String) to
                                sceneOrDevice.third
                    )
                }
            }

            //Triggers
            it.triggers = mutableListOf()

            // Triggers are only built for devices present in cachedDevices; each match takes the
            // trigger's condition value and target state.
            it.innerTriggers.forEach { trigger ->

                cachedDevices.forEach { device ->
                    if (device.id == trigger.key) {

                        it.triggers += (Trigger(
                            Condition(
                                trigger.value!!.first,
                                (trigger.value!!.second as DeviceTargetState).targetState!!
                            ), device
                        ))
                    }
                }
            }
        }
    }

    private fun dispatchMacros() {
        macrosBehaviorSubject.onNext(cachedMacros as List<SmartMacro>)
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while the cache changes.
     */
    override val macros: List<SmartMacro>
        get() = ArrayList<SmartMacro>(cachedMacros)

    /**
     * Linear scan that returns the first cached macro with this id, or null when none has it.
     */
    override fun getMacro(id: String): SmartMacro? {
        cachedMacros.forEach {
            if (it.id == id) {
                return it
            }
        }

        return null
    }

    override fun observeMacros(): Observable<List<SmartMacro>> {
        // The subject replays the last dispatched list to each new subscriber.
        return macrosBehaviorSubject
    }

    override fun addMacro(
        title: String,
        triggers: List<Trigger>,
        actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        duration: Pair<Int, Int>?,
        schedule: Schedule?
    ): Completable {

        //Reject a title that is already taken
        if (cachedMacros.firstOrNull { it.title == title } != null) {

            return Completable.error(Throwable("Macro with this title is already exists"))

        } else {

            return commandFactory.addMacroCommand(title, triggers, actions, duration, schedule)
                .execute()
        }
    }

    /**
     * A fixed list of function types that may serve as macro triggers.
     */
    override fun getAllowedTriggerFunctionTypes(): List<FunctionType> {
        return listOf(
            FunctionType.TEMPERATURE_SENSOR,
            FunctionType.ILLUMINATION_SENSOR,
            FunctionType.DOOR_OR_WINDOW_SENSOR,
            FunctionType.PIR_SENSOR,
            FunctionType.HUMIDITY_SENSOR,
            FunctionType.SMOKE_SENSOR,
            FunctionType.CO_SENSOR,
            FunctionType.CO2_SENSOR,
            FunctionType.FLOOD_SENSOR,
            FunctionType.GLASS_BREAK_SENSOR,
            FunctionType.METER_SWITCH,
            FunctionType.SWITCH,
            FunctionType.BUTTON,
            FunctionType.METER_SENSOR,
            FunctionType.REMOTE_CONTROL,
            FunctionType.VALVE_SWITCH,
            FunctionType.AIR_SENSOR,
            FunctionType.UV_SENSOR,
            FunctionType.GAS_SENSOR
        )
    }

    /**
     * Int.MAX_VALUE, so callers see no trigger limit.
     */
    override fun getNumberOfAllowedTriggers() = NUMBER_OF_BTSTAR_TRIGGERS

    override val numberOfAllowedScenes get() = NUMBER_OF_BTSTAR_SCENES
}
