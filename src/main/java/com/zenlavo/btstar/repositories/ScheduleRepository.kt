/*
 * Keeps an in-memory, synchronized cache of schedules fetched from the gateway, reconciles each
 * fresh response against it and publishes changes through a BehaviorSubject. start() must run
 * first: it follows the device and scene lists and sends the schedules request, retrying every
 * second on error and resending whenever a schedule-update notification arrives. Each response is
 * split into new, changed and deleted entries, after which every cached schedule's actions are
 * rebuilt by looking up the current devices and scenes by id. Subscribers are notified only when
 * that split finds a change.
 */
package com.zenlavo.btstar.repositories

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.SmartSchedulesCreator
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.scene.SmartSceneImpl
import com.zenlavo.btstar.model.schedule.SmartScheduleImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.AutomatorUpdated
import com.zenlavo.btstar.mqtt.dto.requests.schedule.GetSchedulesRequest
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.SmartSchedule
import com.zenlavo.gateway.providers.SchedulesProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.concurrent.TimeUnit

class ScheduleRepository(
        private val commandFactory: CommandFactory,
        private val requestSender: RequestSender,
        private val deviceRepository: DeviceRepository,
        private val sceneRepository: SceneRepository,
        private val schedulesCreator: SmartSchedulesCreator,
        private val notificationProvider: NotificationProvider
) : BaseRepository(), SchedulesProvider {

    companion object {
        private const val TAG = "SCHEDULE_REPOSITORY"
        private const val RETRY_INTERVAL = 1L
    }

    /**
     * The same list instance is the subject's default value and is passed on every dispatch, so
     * subscribers hold the live cache rather than a snapshot; only the schedules getter copies it.
     */
    private val cachedSchedules: MutableList<SmartScheduleImpl> = Collections.synchronizedList(mutableListOf())
    /**
     * Replaced by a fresh copy on each device emission, so the matching step always reads one
     * complete list.
     */
    private var actualDevices: MutableList<SmartDeviceImpl> = Collections.synchronizedList(mutableListOf())
    private var actualScenes: MutableList<SmartSceneImpl> = Collections.synchronizedList(mutableListOf())

    /**
     * createDefault makes a new subscriber receive the cache at once, even before the first
     * response has arrived.
     */
    private val schedulesBehaviorSubject: BehaviorSubject<List<SmartSchedule>> = BehaviorSubject.createDefault(cachedSchedules)

    override fun start() {

        compositeDisposable.add(
                deviceRepository.observeDevices()
                        .map {
                            it as List<SmartDeviceImpl>
                        }
                        .subscribe {
                            // A device change can add or drop DeviceActions, so the schedules are
                            // matched again against the new list.
                            actualDevices = ArrayList(it)
                            matchScheduleWithActionsToPerform()
                        }
        )

        compositeDisposable.add(
                sceneRepository.observeScenes()
                        .map { it as List<SmartSceneImpl> }
                        .subscribe {
                            actualScenes = ArrayList(it)
                            matchScheduleWithActionsToPerform()
                        }
        )

        compositeDisposable.add(
                requestSender.sendRequest(GetSchedulesRequest())
                        .subscribeOn(Schedulers.io())
                        .doOnError { error ->
                            if (BuildConfig.DEBUG) Log.i(
                                    this.javaClass.simpleName,
                                    "[Request is failed!] with message ${error.message} scheduler ${Thread.currentThread().name}"
                            )
                        }
                        .retryWhen { it ->
                            it.flatMap { Flowable.timer(RETRY_INTERVAL, TimeUnit.SECONDS) }
                        }
                        .repeatWhen {
                            // re-request schedules whenever the automator reports a schedule update
                            notificationProvider.observeAllNotifications()
                                    .filter { event ->
                                        event is AutomatorUpdated && event.params.updatedKey == "schedule"
                                    }
                                    .toFlowable(BackpressureStrategy.LATEST)
                        }
                        .subscribe { response ->
                            processSchedules(schedulesCreator.create(response.schedules))
                        })
    }

    /**
     * Order matters: additions go in first, and when changes are then computed, an added entry is
     * compared with itself and drops out. With cache [A, B] and response [B2, C], where B2 equals
     * B under equals() but not under equalsInternal(), C is added, B is updated from B2 and A is
     * deleted.
     */
    private fun processSchedules(actualSchedules: List<SmartScheduleImpl>) {

        // add schedules, if they are not in cached
        val newSchedules = getNewSchedules(actualSchedules)
        if (newSchedules.isNotEmpty()) {
            cachedSchedules.addAll(newSchedules)
        }

        // update schedules if they are changed
        val updatedSchedules = getUpdatedSchedules(actualSchedules)
        if (updatedSchedules.isNotEmpty()) {
            updatedSchedules.forEach {
                // The cached object is updated in place, so anyone holding it, including
                // subscribers of the live list, sees the new values.
                cachedSchedules[cachedSchedules.indexOf(it)].update(it)
            }
        }

        // remove schedules if they are not in the list of actual schedules
        val deletedSchedules = getDeletedSchedules(actualSchedules)
        if (deletedSchedules.isNotEmpty()) {
            cachedSchedules.removeAll(deletedSchedules)
        }

        // match schedules with actual other objects
        matchScheduleWithActionsToPerform()

        // dispatch schedules to subscribers if they are changed
        if (newSchedules.isNotEmpty() || updatedSchedules.isNotEmpty() || deletedSchedules.isNotEmpty()) {
            dispatchSchedules()
        }
    }

    private fun getDeletedSchedules(actualSchedules: List<SmartScheduleImpl>): List<SmartScheduleImpl> {
        // A cached entry with no equals() match in the response is treated as deleted.
        val deletedSchedules = ArrayList(cachedSchedules)
        deletedSchedules.removeAll(actualSchedules)
        return deletedSchedules
    }

    private fun getNewSchedules(actualSchedules: List<SmartScheduleImpl>): List<SmartScheduleImpl> {
        // Set difference by equals(); a duplicated entry in the response is removed along with its
        // match.
        val newSchedules = ArrayList(actualSchedules)
        newSchedules.removeAll(cachedSchedules)
        return newSchedules
    }

    private fun getUpdatedSchedules(actualSchedules: List<SmartScheduleImpl>): List<SmartScheduleImpl> {
        val updatedSchedules = ArrayList(actualSchedules)
        // Keeps response entries that also exist in the cache; below, each is looked up in both
        // lists by the first index that equals() finds.
        updatedSchedules.retainAll(cachedSchedules)

        val iterator = updatedSchedules.iterator()
        while (iterator.hasNext()) {
            val schedule = iterator.next()
            val actualSchedule = actualSchedules[actualSchedules.indexOf(schedule)]
            val cachedSchedule = cachedSchedules[cachedSchedules.indexOf(schedule)]
            // Identical content means nothing to update, so the entry is dropped from the result.
            if (actualSchedule.equalsInternal(cachedSchedule)) {
                iterator.remove()
            }
        }
        return updatedSchedules
    }

    private fun matchScheduleWithActionsToPerform() {
        // Locks on the synchronized list's own monitor, so other list calls wait until all actions
        // are rebuilt.
        synchronized(cachedSchedules) {
        cachedSchedules.forEach {
            // Cleared and rebuilt, so an action whose device or scene no longer exists simply
            // disappears. Each triple holds the type, an id or delay value, and the target state.
            it.automatorActions.clear()

            for (action in it.innerActionsToPerform) { // first has action type

                if (action.first == ActionType.DEVICE) {
                    if (actualDevices.isNotEmpty()) {
                        actualDevices
                                .forEach { device ->
                                    if (device.id == action.second) {
                                        // Every device with a matching id adds an action: none if
                                        // it is absent, several if the id repeats.
                                        it.automatorActions.add(Pair(AutomatorAction.DeviceAction(device), action.third))
                                    }
                                }
                    }

                    // second value is id

                } else if (action.first == ActionType.SCENE) {
                    actualScenes.forEach { scene ->
                        if (scene.sceneId == action.second) {
                            it.automatorActions.add(Pair(AutomatorAction.SceneAction(scene), action.third))
                        }
                    }

                    // second value is id

                } else if (action.first == ActionType.DELAY) {
                    // Delays need no lookup and are always added; the second value must be a
                    // String or the cast throws.
                    it.automatorActions.add(
                            Pair(
                                    AutomatorAction.SpecialAction.DelayAction(action.second as String),
                                    action.third
                            )
                    )

                    // second value is delay value

                }
            }
        }
        }
    }

    private fun dispatchSchedules() {
        schedulesBehaviorSubject.onNext(cachedSchedules)
    }

    /**
     * Returns a copy, so callers cannot change the cache.
     */
    override val schedules: List<SmartSchedule> get() = ArrayList(cachedSchedules)

    /**
     * First schedule with that id, or null when none matches.
     */
    override fun getSchedule(id: String): SmartSchedule? = cachedSchedules.find { it.id == id }

    override fun observeSchedules(): Observable<List<SmartSchedule>> = schedulesBehaviorSubject

    override fun addSchedule(title: String, actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>, scheduleCrontab: ScheduleCrontab): Completable {
        // Titles are checked only against the cache; a schedule added here reaches the cache only
        // after a later response is processed.
        cachedSchedules.find { it.title == title }?.let {
            return Completable.error(Throwable("Schedule with this title is already exists"))
        }
        return commandFactory.addScheduleCommand(title, actionsToPerform, scheduleCrontab).execute()
    }
}
