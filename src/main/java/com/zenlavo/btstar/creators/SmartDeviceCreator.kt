/*
 * Keeps the repository's cached device list in step with the gateway. It builds device objects
 * from Z-Wave channel lists and camera lists, then patches them as notifications arrive. start()
 * opens three subscriptions: a channel load that is retried every two seconds until it succeeds, a
 * camera load that is retried and repeated at ten-second gaps, and one stream of all
 * notifications. Channels are grouped by node and then by endpoint, and each endpoint's command
 * classes decide which function types, and so which device classes, are made. Each change to the
 * shared cache is followed by a dispatch through the repository, and stop() disposes all three
 * subscriptions.
 */
package com.zenlavo.btstar.creators

import android.util.Log
import com.google.gson.JsonParser
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.commands.devices.CameraSourceProvider
import com.zenlavo.btstar.creators.updaters.Updater
import com.zenlavo.btstar.creators.zwave.BinarySensorType
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_BASIC_WINDOW_COVERING
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_COLOR_SWITCH
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_DOOR_LOCK
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_LOCK
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_METER
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_MTP_WINDOW_COVERING
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_NOTIFICATION
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_BINARY
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_MULTILEVEL
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_BINARY
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_MULTILEVEL
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_MODE
import com.zenlavo.btstar.creators.zwave.MeterUnit
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.device.BinarySensorImpl
import com.zenlavo.btstar.model.device.ColorDimmerImpl
import com.zenlavo.btstar.model.device.CurtainImpl
import com.zenlavo.btstar.model.device.DimmerImpl
import com.zenlavo.btstar.model.device.MeterDimmerImpl
import com.zenlavo.btstar.model.device.MeterSensorImpl
import com.zenlavo.btstar.model.device.MeterSwitchImpl
import com.zenlavo.btstar.model.device.SensorImpl
import com.zenlavo.btstar.model.device.SmartCameraImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.device.SwitchImpl
import com.zenlavo.btstar.model.device.ThermostatImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.CamerasUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ItemFileldUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.NodeStatusChanged
import com.zenlavo.btstar.mqtt.dto.notifications.ZWChannelSensorValueUpdate
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSentUpdateSync
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceIncluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceReport
import com.zenlavo.btstar.mqtt.dto.notifications.ZWGetReport
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera
import com.zenlavo.btstar.mqtt.dto.responses.channels.Channel
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.btstar.repositories.DeviceRepository
import com.zenlavo.btstar.R
import com.zenlavo.gateway.ResourceProvider
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.event.SmartEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The only shared state is deviceRepository.cachedDevices. The channel load, the camera handler
 * and the notification handler all mutate it in place and then call dispatchCurrentDevices, so any
 * new path that edits the list should dispatch afterwards in the same way.
 */
internal class SmartDeviceCreator(private val commandFactory: CommandFactory,
                                  private val deviceRepository: DeviceRepository,
                                  private val notificationProvider: NotificationProvider,
                                  private val requestSender: RequestSender,
                                  private val resourceProvider: ResourceProvider,
                                  private val firstUpdater: Updater,
                                  private val cameraSourceProvider: CameraSourceProvider,
                                  private val gatewayUidProvider: GatewayUidProvider
) : Stoppable {

    companion object {
        /**
         * Log tag used by every message here except the debug-only logs in the ItemFileldUpdated
         * overload, which spell the tag out.
         */
        private const val TAG = "SmartDeviceCreator"
        /**
         * Compile-time switch for the unknown binary sensor log in determineDevices only. The
         * other debug logs are gated by BuildConfig.DEBUG instead.
         */
        private const val DEBUG = true
    }

    /**
     * Holds the three subscriptions made in start(). clear() in stop() disposes them but leaves
     * the container usable, so start() can be called again later.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        // Success work and error logging both happen inside loadChannels, which retries on every
        // error, so both callbacks here are left empty.
        compositeDisposable.add(loadChannels()
            .subscribe({

            }, {

            }))
        // Each camera list the source emits, including the repeated polls, is diffed against the
        // cached cameras by handleCameraResponse.
        compositeDisposable.add(
            loadCameras()
                .subscribe({
                    handleCameraResponse(it)
                }, {

                })
        )
        // One stream carries every notification kind. The when below routes each kind to its
        // handler, and kinds without a branch are ignored.
        compositeDisposable.add(notificationProvider.observeAllNotifications()
            .subscribeOn(Schedulers.single())
            .subscribe({
                // Logs the class name of every notification at warn level before it is routed.
                Log.w(TAG, it.javaClass.simpleName)
                when (it) {
                    is CamerasUpdated -> {
                        // A pushed camera list is turned into the same Camera shape the poll
                        // returns. It is stamped with the current gateway uid, and a null
                        // isStreaming becomes false. It then follows the same diff path as a
                        // polled list.
                        handleCameraResponse(it.params.cameras.map { camera ->
                            Camera(uid = camera.uid,
                                title = camera.title,
                                gwUid = gatewayUidProvider.gatewayUid,
                                model = camera.dev_model,
                                password = camera.password,
                                isNotificationsEnabled = camera.isNotificationsEnabled,
                                battery_level = camera.batteryLevel,
                                modelName = camera.modelName,
                                snapshotUrl = camera.snapshotUrl,
                                isStreaming = camera.isStreaming ?: false)
                        })
                    }
                    is ItemFileldUpdated -> {
                        // ItemFileldUpdated and the five notification kinds below it all go to
                        // dispatchUpdateNotification, which picks the matching updateDevices
                        // overload.
                        dispatchUpdateNotification(it)
                    }
                    is NodeStatusChanged -> {
                        dispatchUpdateNotification(it)
                    }
                    is ZWCommandSentUpdateSync -> {
                        dispatchUpdateNotification(it)
                    }
                    is ZWChannelSensorValueUpdate -> {
                        dispatchUpdateNotification(it)
                    }
                    is ZWDeviceReport -> {
                        dispatchUpdateNotification(it)
                    }
                    is ZWGetReport -> {
                        dispatchUpdateNotification(it)
                    }
                    is ZWDeviceIncluded -> {
                        // The devices are built from the channels carried by the inclusion
                        // notification alone, with no updates applied, so they start with the
                        // values on those channels.
                        val list = createDevicesFromChannels(it.params.channels, emptyList())
                        // containsAll compares by the devices' equals. If every built device is
                        // already cached, the notification is skipped. An empty list is also
                        // skipped, because containsAll of an empty list is true.
                        val containsAll = deviceRepository.cachedDevices.containsAll(list)
                        // Returns from this lambda only; the notification subscription stays
                        // active for the next event.
                        if (containsAll) return@subscribe
                        // Appends the whole list, so any devices from it that were already cached
                        // stay in the cache.
                        deviceRepository.cachedDevices.addAll(list)
                        // The full list is dispatched first, then the list of only the added
                        // devices.
                        dispatchCurrentDevices()
                        dispatchNewDevices(list)
                        list.forEach {
                            // Every included device is renamed to the default title for its
                            // function type. The rename runs on the io scheduler and its result is
                            // not observed.
                            it.rename(getDefaultTitle(it.functionType)).subscribeOn(Schedulers.io()).subscribe()

                            // Sirens are also set to the secured state after inclusion. The safe
                            // casts and calls let a device that is not a SecurityDevice, or a null
                            // Completable from updateSecureState, pass with nothing done.
                            if (it.functionType == FunctionType.SIREN) {
                                val device = it as? SecurityDevice
                                device?.run {
                                    updateSecureState(true)?.run {
                                        subscribeOn(Schedulers.io())?.subscribe()
                                    }
                                }
                            }
                        }
                    }
                    is ZWDeviceExcluded -> {
                        // Exclusion works per node. Every cached device whose node id is in the
                        // excluded set is removed, which covers every endpoint and command class
                        // of that node.
                        val excludedDevicesNodes = it.getExcludedDevicesNodes()
                        val deletedDevices = deviceRepository.cachedDevices.filter { device -> excludedDevicesNodes.contains(device.deviceAddress.nodeId) }
                        // Nothing is dispatched when no cached device sat on the excluded nodes.
                        if (deletedDevices.isNotEmpty()) {
                            deviceRepository.cachedDevices.removeAll(deletedDevices)
                            dispatchCurrentDevices()
                            dispatchDeletedDevices(deletedDevices)
                        }
                    }
                    is ZWModeChanged -> {
                        // Only a reset mode clears the cache, and the clear includes cameras.
                        // Cameras come back as new devices on the next camera poll, because
                        // handleCameraResponse then finds them missing from the cache.
                        if (it.params.mode == ZWModeChanged.Mode.RESETTED) {
                            deviceRepository.cachedDevices.clear()
                            dispatchCurrentDevices()
                        }
                    }
                    else -> {
                    }
                }
            }, {
                // An error ends this notification subscription. It is only logged here and the
                // subscription is not resubscribed.
                Log.w(TAG, "error occurred ", it)
            }))
    }

    override fun stop() {
        // Disposes the channel load, the camera polling and the notification stream together.
        compositeDisposable.clear()
    }

    /**
     * Loads the channel list once, builds devices from it with the response's updates applied, and
     * stores them in the cache. On failure it waits two seconds and requests again, with no limit.
     */
    private fun loadChannels(): Completable {
        return requestSender.loadChannels()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // The updates in the same response are applied on top of the freshly built
                    // devices before the cache is touched.
                    val devices = createDevicesFromChannels(it.channels, it.updates)

                    // removeAll followed by addAll swaps any cached copy that is equal by equals
                    // for the fresh object and moves it to the end of the list. Devices with no
                    // equal in the response, such as cameras, are kept.
                    if (deviceRepository.cachedDevices.isNotEmpty())
                        deviceRepository.cachedDevices.removeAll(devices)
                    deviceRepository.cachedDevices.addAll(devices)

                    dispatchCurrentDevices()
                    // Channels with a null name mark devices that have no title on the gateway
                    // yet. Each such channel is matched to the first cached device at the same
                    // address, and the Set merges repeats so each device is renamed once.
                    val devicesWithChannels: Set<SmartDeviceImpl> = it.channels.mapNotNull { channel ->
                        deviceRepository.cachedDevices.firstOrNull { cachedDevice ->
                            channel.deviceAddress == cachedDevice.deviceAddress && channel.name == null
                        }
                    }.toSet()
                    devicesWithChannels.forEach {
                        // The rename to the default title runs on the io scheduler and its result
                        // is not observed, so a failed rename leaves only the local title.
                        it.rename(getDefaultTitle(it.functionType)).subscribeOn(Schedulers.io()).subscribe()
                    }
                    Log.d(TAG, "devices are loaded and dispatched")
                }
                .doOnError {
                    // Logged at each failure, before the retry below resubscribes.
                    Log.w(TAG, "Can't load channels", it)
                }
                .retryWhen {
                    it.flatMap {
                        Flowable.timer(2L, TimeUnit.SECONDS)
                    }
                }
                .ignoreElement()
    }

    /**
     * Polls the camera source. An error triggers a resubscribe after ten seconds, and a completion
     * triggers a repeat after ten seconds, so a list is fetched again about every ten seconds for
     * as long as the subscription lives.
     */
    private fun loadCameras(): Flowable<List<Camera>> {
        return cameraSourceProvider.cameras
                .subscribeOn(Schedulers.io())
                .retryWhen {
                    it.delay(10, TimeUnit.SECONDS)
                }
                .repeatWhen {
                    it.delay(10, TimeUnit.SECONDS)
                }
                .doOnError { Log.w(TAG, "Can't load cameras", it) }
    }

    /**
     * Diffs a fresh camera list against the cameras in the cache, writes the fresh objects into
     * the cache, and dispatches only the kinds of change that happened.
     */
    private fun handleCameraResponse(response: List<Camera>) {
        val devices = createCameras(response)

        // New means no equal device is cached. Worked example: cache holds cameras A and B, fresh
        // list holds B and C, so new is [C].
        val newDevices = devices.filterNot(deviceRepository.cachedDevices::contains)

        // Only SmartCamera entries can be deleted here, so Z-Wave devices are never removed by a
        // camera update. In the same example, deleted is [A].
        val deletedDevices = deviceRepository.cachedDevices
                .filter { cachedDevice ->
                    cachedDevice is SmartCamera && !devices.contains(cachedDevice)
                }

        deviceRepository.cachedDevices.removeAll(deletedDevices)
        // True when any fresh camera replaced an equal cached one. In the example, B is removed
        // and re-added, so this is true even if no field of B changed, and the full list is
        // dispatched whenever any camera persists.
        val isDeviceUpdated = if (deviceRepository.cachedDevices.isNotEmpty()) deviceRepository.cachedDevices.removeAll(devices) else false

        // The fresh objects are stored so the cache carries the latest title, battery level,
        // snapshot URL and other camera fields.
        deviceRepository.cachedDevices.addAll(devices)

        // In the example, the full list is dispatched, then the new list [C], then the deleted
        // list [A].
        if (newDevices.isNotEmpty() || deletedDevices.isNotEmpty() || isDeviceUpdated)
            dispatchCurrentDevices()
        if (newDevices.isNotEmpty())
            dispatchNewDevices(newDevices)
        if (deletedDevices.isNotEmpty())
            dispatchDeletedDevices(deletedDevices)

        Log.d(TAG, "Cameras were loaded")
    }

    private fun dispatchCurrentDevices() {
        deviceRepository.dispatchDevices()
    }

    /**
     * Writes each updated copy over the cached device it equals, then dispatches the full list.
     * Because indexOf matches by equals, an updated copy must still equal its original after the
     * change, or it is dropped. An empty list dispatches nothing.
     */
    private fun dispatchUpdatedDevices(updatedDevices: List<SmartDeviceImpl>) {
        if (updatedDevices.isEmpty()) return
        updatedDevices.forEach {
            val indexOfDevice = deviceRepository.cachedDevices.indexOf(it)
            if (indexOfDevice != -1) deviceRepository.cachedDevices[indexOfDevice] = it
        }
        dispatchCurrentDevices()
    }

    private fun dispatchNewDevices(newDevices: List<SmartDeviceImpl>) {
        deviceRepository.dispatchNewDevices(newDevices)
    }

    private fun dispatchDeletedDevices(deletedDevices: List<SmartDeviceImpl>) {
        deviceRepository.dispatchDeletedDevices(deletedDevices)
    }

    /**
     * Turns a device update notification into replacement device objects and stores them.
     * NodeStatusChanged and ItemFileldUpdated carry params handled here, while the four Z-Wave
     * kinds carry an Update handled by firstUpdater.
     */
    private fun dispatchUpdateNotification(notification: SmartEvent) {
        Log.w(TAG, "Processing update notification $notification")
        // Set only for kinds with no branch. It affects the log line alone, since such a
        // notification yields an empty list and dispatchUpdatedDevices then does nothing.
        var isUncoveredNotification = false
        val updatedDevices = when (notification) {
            is ItemFileldUpdated -> updateDevices(notification.params, deviceRepository.cachedDevices)
            is NodeStatusChanged -> updateDevices(notification.params, deviceRepository.cachedDevices)
            is ZWCommandSentUpdateSync -> updateDevices(notification.update, deviceRepository.cachedDevices)
            is ZWChannelSensorValueUpdate -> updateDevices(notification.update, deviceRepository.cachedDevices)
            is ZWDeviceReport -> updateDevices(notification.update, deviceRepository.cachedDevices)
            is ZWGetReport -> updateDevices(notification.update, deviceRepository.cachedDevices)
            else -> {
                // start() passes only the six kinds listed above, so this branch is taken only if
                // a new caller passes another kind.
                Log.w(TAG, "Uncovered notification $notification")
                isUncoveredNotification = true
                emptyList<SmartDeviceImpl>()
            }
        }
        Log.w(TAG, "updated devices (empty expected: $isUncoveredNotification) $updatedDevices")
        dispatchUpdatedDevices(updatedDevices)
    }

    /**
     * Marks every device on the notified node as lost or found. A state of 4 is taken as lost, and
     * any other state is taken as not lost.
     */
    private fun updateDevices(update: NodeStatusChanged.Params,
                              devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        val isLost = update.state == 4
        return devices.filter {
            // Devices whose lost flag already matches are skipped, so a repeated status yields an
            // empty list and no dispatch. Example: node 5 reports state 4 and holds three devices
            // not lost, so three copies with isLost true come back.
            update.getDeviceAddress().nodeId == it.deviceAddress.nodeId && it.isLost != isLost
        }.map {
            val builder = it.copyBuilder()
            builder.isLost = isLost
            builder.build()
        }
    }

    /**
     * Applies one changed field to every device the address refers to. A device matches when its
     * id equals the update's address, or when both parse to the same source address, so all
     * devices built from one source address change together.
     */
    private fun updateDevices(update: ItemFileldUpdated.Params,
                              devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return devices.filter {
            val sourceAddress = DeviceAddress.parseDeviceAddress(update.address).toSourceAddress
            val sourceAddress1 = DeviceAddress.parseDeviceAddress(it.id).toSourceAddress
            it.id == update.address || sourceAddress1 == sourceAddress
        }.map {
            // Only the first non-null field in this order is applied: title, notification,
            // isAlwaysOn, secureState. An update that carries both a title and a notification
            // changes only the title.
            when {
                update.title != null -> {
                    if (BuildConfig.DEBUG) Log.i("SmartDeviceCreator", "updating device title: ${update.title}")
                    val builder = it.copyBuilder()
                    builder.title = update.title
                    builder.build()
                }
                update.notification != null -> {
                    if (BuildConfig.DEBUG) Log.i("SmartDeviceCreator", "updating device notification: ${update.notification}")
                    // The notification setting is applied only to devices that are SensorImpl. Any
                    // other matched device is returned unchanged, but it still counts as updated
                    // and causes a dispatch.
                    val sensorDevice = it as? SensorImpl
                    sensorDevice?.let {
                        val builder = sensorDevice.copyBuilder()
                        // copyBuilder may return null here, and then the original device is kept.
                        builder?.sensorNotification = update.notification.toSensorNotification()
                        val build = builder?.build()
                        build ?: sensorDevice
                    } ?: it
                }
                update.isAlwaysOn != null -> {
                    if (BuildConfig.DEBUG) Log.i("SmartDeviceCreator", "updating device always on: ${update.isAlwaysOn}")
                    // Always-on is applied only to SwitchImpl devices; other matched devices come
                    // back unchanged.
                    val sensorDevice = it as? SwitchImpl
                    sensorDevice?.let {
                        val builder = sensorDevice.copyBuilder()
                        builder?.isAlwaysOn = update.isAlwaysOn
                        val build = builder?.build()
                        build ?: sensorDevice
                    } ?: it
                }
                update.secureState != null -> {
                    if (BuildConfig.DEBUG) Log.i("SmartDeviceCreator", "updating device secureState: ${update.secureState}")
                    // The secure state goes to the isSecured flag of SwitchImpl devices; other
                    // matched devices come back unchanged.
                    val sensorDevice = it as? SwitchImpl
                    sensorDevice?.let {
                        val builder = sensorDevice.copyBuilder()
                        builder?.isSecured = update.secureState
                        val build = builder?.build()
                        build ?: sensorDevice
                    } ?: it
                }
                else -> it
            }
        }
    }

    /**
     * Z-Wave value updates go to firstUpdater along with the list to search. The list it returns
     * is treated as replacement copies that equal their originals.
     */
    private fun updateDevices(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return firstUpdater.update(update, devices)
    }

    /**
     * Builds one camera device per entry, with id and uid both set from the camera uid. The login
     * is fixed as admin, and every camera starts online, not lost, and not low power.
     */
    private fun createCameras(cameras: List<Camera>): List<SmartDeviceImpl> {
        return cameras.map {
            SmartCameraImpl(
                    commandFactory = commandFactory,
                    title = it.title,
                    isLost = false,
                    cameraBatteryLevel = runCatching { getBatteryLevelFromString(it.battery_level) }.getOrNull(),
                    id = it.uid,
                    login = "admin",
                    password = it.password,
                    isOnline = true,
                    uid = it.uid,
                    isNotificationEnabled = it.isNotificationsEnabled,
                    snapshotUrl = it.snapshotUrl,
                    isLowPowerDevice = false,
                    lowPowerUid = null,
                    modelName = it.modelName)
        }
    }

    /**
     * Example: "85" gives 85 and "-1" gives null. A value that is not a number, such as "abc",
     * throws NumberFormatException, which createCameras turns into null.
     */
    private fun getBatteryLevelFromString(battery_level: String): Int? {
        return when (val batteryLevel = battery_level.toInt()) {
            -1 -> null
            else -> batteryLevel
        }
    }

    /**
     * Builds all devices for a channel list, then applies updates to them. Nodes keep the order in
     * which they first appear: channels on nodes 3, 3 and 7 give node order 3, 7.
     */
    private fun createDevicesFromChannels(channels: List<Channel>, updates: List<Update>): List<SmartDeviceImpl> {
        val nodesIds = channels.map { it.deviceAddress.nodeId }.distinct()
        var devices = ArrayList<SmartDeviceImpl>()
        nodesIds.forEach {
            val nodeId = it
            val nodeChannels = channels.filter { it.deviceAddress.nodeId == nodeId }
            val devicesForNode = createDevicesForNode(nodeChannels)
            devices.addAll(devicesForNode)
        }
        // Updates are applied one at a time to the growing result, so each update works on the
        // list as changed by the ones before it. A returned copy with no equal in the list is
        // dropped.
        updates.forEach {
            val updatedDevices = updateDevices(it, devices)
            updatedDevices.forEach {
                val indexOfDevice = devices.indexOf(it)
                if (indexOfDevice != -1) devices[indexOfDevice] = it
            }
        }
        return devices
    }

    /**
     * Splits one node's channels by endpoint and builds the devices of each endpoint. The node's
     * root channel is shared with every endpoint, because it supplies the ids, state, wake-up time
     * and specific type.
     */
    private fun createDevicesForNode(nodeChannels: List<Channel>): List<SmartDeviceImpl> {
        // Returning early keeps an empty node from reaching findRootChannel.
        if (nodeChannels.isEmpty()) return emptyList()
        val devices = ArrayList<SmartDeviceImpl>()
        val rootChannel = findRootChannel(nodeChannels)
        val endpointsIds = nodeChannels
                .map { nodeChannel -> nodeChannel.deviceAddress.endpointId }
                .distinct()
        endpointsIds.forEach {
            val endpointId = it
            val endpointChannels = nodeChannels.filter { it.deviceAddress.endpointId == endpointId }
            val devicesForEndpoint = createDevicesFromEndpoint(endpointChannels, rootChannel)
            devices.addAll(devicesForEndpoint)
        }

        return devices
    }

    private fun findRootChannel(nodeChannels: List<Channel>): Channel {
        // first throws NoSuchElementException when no channel of the node is a root node. The
        // exception leaves createDevicesFromChannels and aborts building the whole list, not just
        // this node.
        return nodeChannels.first { it.deviceAddress.isRootNode }
    }

    /**
     * Turns the channel and function type pairs chosen by determineDevices into device objects.
     * Pairs that return null here are dropped by mapNotNull.
     */
    private fun createDevicesFromEndpoint(endpointChannels: List<Channel>, rootChannel: Channel): List<SmartDeviceImpl> {
        val devices = determineDevices(rootChannel, endpointChannels).mapNotNull {
            val channel = it.mainChannel
            // id is the channel's raw address string, while deviceAddress is the parsed form of
            // the same channel.
            val deviceAddress = channel.address
            // Missing manufacturer or product ids on the root channel become -1.
            val manufacturerId = rootChannel.manufacturerid ?: -1
            val productId = rootChannel.productid ?: -1
            val title = getDeviceTitle(channel.name, it.functionType)
            // A whole node is lost or found together, because the state is read from the root
            // channel and not from the endpoint's channel.
            val isLost = rootChannel.state == 4
            // Any function type without a branch here, such as REMOTE or BUTTON, gives no device.
            when (it.functionType) {
                FunctionType.SIREN, FunctionType.LOCK, FunctionType.VALVE_SWITCH, FunctionType.SWITCH -> {
                    // A null alwaysOn or isSecured on the channel counts as false.
                    val alwaysOn = channel.alwaysOn == true
                    val isSecured = channel.isSecured == true
                    SwitchImpl(id = deviceAddress,
                            manufacturerId = manufacturerId,
                            productId = productId,
                            functionType = it.functionType,
                            commandFactory = commandFactory,
                            deviceAddress = channel.deviceAddress,
                            title = title,
                            lastBeatTime = rootChannel.lastWakeUpTime(),
                            isLost = isLost,
                            isAlwaysOn = alwaysOn,
                            isSecured = isSecured)
                }
                FunctionType.METER_SWITCH -> {
                    val alwaysOn = channel.alwaysOn == true
                    val isSecured = channel.isSecured == true
                    MeterSwitchImpl(id = deviceAddress,
                            manufacturerId = manufacturerId,
                            productId = productId,
                            functionType = it.functionType,
                            commandFactory = commandFactory,
                            deviceAddress = channel.deviceAddress,
                            title = title,
                            lastBeatTime = rootChannel.lastWakeUpTime(),
                            isLost = isLost,
                            isAlwaysOn = alwaysOn,
                            isSecured = isSecured)
                }
                FunctionType.DIMMER -> DimmerImpl(id = deviceAddress,
                        manufacturerId = manufacturerId,
                        productId = productId,
                        functionType = it.functionType,
                        commandFactory = commandFactory,
                        deviceAddress = channel.deviceAddress,
                        title = title,
                        lastBeatTime = rootChannel.lastWakeUpTime(),
                        isLost = isLost)
                FunctionType.METER_DIMMER -> MeterDimmerImpl(id = deviceAddress,
                        manufacturerId = manufacturerId,
                        productId = productId,
                        functionType = it.functionType,
                        commandFactory = commandFactory,
                        deviceAddress = channel.deviceAddress,
                        title = title,
                        lastBeatTime = rootChannel.lastWakeUpTime(),
                        isLost = isLost)
                FunctionType.METER_SENSOR -> {
                    // A meter channel becomes a device only when its commandClassIndex equals
                    // MeterUnit.E_W.scale. Meter channels with any other scale make nothing, so an
                    // endpoint gives at most one meter sensor per matching channel.
                    if (channel.deviceAddress.commandClassIndex != MeterUnit.E_W.scale) null
                    else MeterSensorImpl(id = deviceAddress,
                            manufacturerId = manufacturerId,
                            productId = productId,
                            functionType = it.functionType,
                            commandFactory = commandFactory,
                            deviceAddress = channel.deviceAddress,
                            title = title,
                            lastBeatTime = rootChannel.lastWakeUpTime(),
                            isLost = isLost,
                            sensorNotification = channel.notification?.toSensorNotification() ?: SensorNotification.NEVER)
                }
                FunctionType.CURTAIN -> CurtainImpl(id = deviceAddress,
                        manufacturerId = manufacturerId,
                        productId = productId,
                        functionType = it.functionType,
                        commandFactory = commandFactory,
                        deviceAddress = channel.deviceAddress,
                        title = title,
                        lastBeatTime = rootChannel.lastWakeUpTime(),
                        isLost = isLost)
                // These multilevel sensors read their notification setting from their own channel,
                // falling back to NEVER when it is absent.
                FunctionType.TEMPERATURE_SENSOR, FunctionType.HUMIDITY_SENSOR, FunctionType.UV_SENSOR,
                FunctionType.POWER_SENSOR, FunctionType.VOLTAGE_SENSOR, FunctionType.CURRENT_SENSOR,
                FunctionType.ILLUMINATION_SENSOR -> SensorImpl(id = deviceAddress,
                        manufacturerId = manufacturerId,
                        productId = productId,
                        functionType = it.functionType,
                        commandFactory = commandFactory,
                        deviceAddress = channel.deviceAddress,
                        title = title,
                        lastBeatTime = rootChannel.lastWakeUpTime(),
                        isLost = isLost,
                        sensorNotification = channel.notification?.toSensorNotification() ?: SensorNotification.NEVER)
                FunctionType.SMOKE_SENSOR, FunctionType.CO_SENSOR, FunctionType.CO2_SENSOR,
                FunctionType.DOOR_OR_WINDOW_SENSOR, FunctionType.GLASS_BREAK_SENSOR, FunctionType.TILT_SENSOR,
                FunctionType.AUX_SENSOR, FunctionType.FREEZE_SENSOR, FunctionType.HEAT_SENSOR, FunctionType.PIR_SENSOR,
                FunctionType.FLOOD_SENSOR, FunctionType.GAS_SENSOR -> {
                    // the notification setting is kept on the channel of the source address
                    val rootAddress = DeviceAddress.parseDeviceAddress(channel.address).toSourceAddress
                    // The lookup compares raw address strings within this endpoint only. When no
                    // channel has the source address, or it has no notification, the sensor gets
                    // NEVER.
                    val notification = endpointChannels.firstOrNull { endpointChannel -> endpointChannel.address == rootAddress.toString() }?.notification
                    BinarySensorImpl(id = deviceAddress,
                            manufacturerId = manufacturerId,
                            productId = productId,
                            functionType = it.functionType,
                            commandFactory = commandFactory,
                            deviceAddress = channel.deviceAddress,
                            title = title,
                            lastBeatTime = rootChannel.lastWakeUpTime(),
                            isLost = isLost,
                            sensorNotification = notification?.toSensorNotification() ?: SensorNotification.NEVER)
                }
                FunctionType.COLOR_DIMMER -> {
                    val capabilities = ArrayList<ColorDimmer.ColorDimmerCapabilities>()
                    capabilities.addAll(parseColorDimmerCapabilities(channel))

                    // Capabilities come from the channel's extra text, and any color component
                    // missing from the current color starts at 0.
                    ColorDimmerImpl(id = deviceAddress,
                            manufacturerId = manufacturerId,
                            productId = productId,
                            functionType = it.functionType,
                            commandFactory = commandFactory,
                            deviceAddress = channel.deviceAddress,
                            title = title,
                            lastBeatTime = rootChannel.lastWakeUpTime(),
                            isLost = isLost,
                            capabilities = parseColorDimmerCapabilities(channel),
                            cold = channel.currentColorDimmerColor?.cold ?: 0,
                            warm = channel.currentColorDimmerColor?.warm ?: 0,
                            red = channel.currentColorDimmerColor?.red ?: 0,
                            green = channel.currentColorDimmerColor?.green ?: 0,
                            blue = channel.currentColorDimmerColor?.blue ?: 0)
                }
                FunctionType.THERMOSTAT -> ThermostatImpl(id = deviceAddress,
                        manufacturerId = manufacturerId,
                        productId = productId,
                        functionType = it.functionType,
                        commandFactory = commandFactory,
                        deviceAddress = channel.deviceAddress,
                        title = title,
                        lastBeatTime = rootChannel.lastWakeUpTime(),
                        isLost = isLost)
            else -> null
            }
        }
        return devices
    }

    /**
     * A null or blank name such as "  " gives the localized default title for the type. Otherwise
     * the gateway's name is kept as it is.
     */
    private fun getDeviceTitle(channelName: String?, deviceType: FunctionType) = if (channelName.isNullOrBlank()) getDefaultTitle(deviceType) else channelName!!

    /**
     * One device to create: the channel that drives it and the function type chosen for it.
     */
    private data class DeviceParameters(val mainChannel: Channel, val functionType: FunctionType)

    /**
     * Decides which devices an endpoint yields by looking at each channel's command class. Some
     * decisions also look at which other command classes the same endpoint has. A channel can
     * yield zero devices or one, and the result keeps channel order.
     */
    private fun determineDevices(rootChannel: Channel, endpointChannels: List<Channel>): List<DeviceParameters> {
        val devices = ArrayList<DeviceParameters>()
        endpointChannels.forEach {
            val mainChannel = it
            val deviceAddress = it.deviceAddress
            // Z-Wave command class ids
            when (deviceAddress.commandClass) {
                COMMAND_CLASS_SWITCH_BINARY -> {
                    // One exact chntype value on a binary switch channel marks a siren. Otherwise
                    // a meter channel on the same endpoint makes it a metering switch, and without
                    // one it is a plain switch.
                    if (mainChannel.chntype == 69533696) {
                        devices.add(DeviceParameters(mainChannel, FunctionType.SIREN))
                    } else if (haveCommandClasses(endpointChannels, COMMAND_CLASS_METER))
                        devices.add(DeviceParameters(mainChannel, FunctionType.METER_SWITCH))
                    else
                        devices.add(DeviceParameters(mainChannel, FunctionType.SWITCH))
                }
                COMMAND_CLASS_SWITCH_MULTILEVEL -> {
                    // Color is checked before meter, so an endpoint with multilevel, color and
                    // meter channels yields only a color dimmer, and the multilevel channel adds
                    // nothing.
                    if (haveCommandClasses(endpointChannels, COMMAND_CLASS_COLOR_SWITCH)) {
                        // the color channel of this endpoint creates the device
                    } else if (haveCommandClasses(endpointChannels, COMMAND_CLASS_METER)) {
                        devices.add(DeviceParameters(mainChannel, FunctionType.METER_DIMMER))
                    } else {
                        // Known chntype values choose dimmer or curtain directly. For any other
                        // chntype, the root channel's specific value decides: 1 gives a dimmer, 5,
                        // 6 or 7 give a curtain, and anything else gives no device.
                        val functionType = when (mainChannel.chntype) {
                            203816960 -> FunctionType.DIMMER
                            220594176, 237371392, 254148608 -> FunctionType.CURTAIN
                            else -> {
                                val specific = rootChannel.specific
                                when {
                                    specific == 1 ->
                                        FunctionType.DIMMER
                                    specific == 5 ||
                                            specific == 6 ||
                                            specific == 7 -> FunctionType.CURTAIN
                                    else -> null
                                }
                            }
                        }
                        functionType?.let { devices.add(DeviceParameters(mainChannel, functionType)) }
                    }
                }
                COMMAND_CLASS_SENSOR_MULTILEVEL -> {
                    // The channel's commandClassIndex alone chooses the multilevel sensor kind.
                    // Indexes that are not listed give no device.
                    val commandClassIndex = mainChannel.deviceAddress.commandClassIndex
                    when (commandClassIndex) {
                        1, 34, 23, 24, 62, 63, 64, 65 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.TEMPERATURE_SENSOR))
                        }
                        5, 41 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.HUMIDITY_SENSOR))
                        }
                        3 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.ILLUMINATION_SENSOR))
                        }
                        4 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.POWER_SENSOR))
                        }
                        27 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.UV_SENSOR))
                        }
                        15 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.VOLTAGE_SENSOR))
                        }
                        16 -> {
                            devices.add(DeviceParameters(mainChannel, FunctionType.CURRENT_SENSOR))
                        }
                        else -> {
                        }
                    }
                }
                COMMAND_CLASS_SENSOR_BINARY -> {
                    // The index is compared with each BinarySensorType entry. The reserved,
                    // general purpose and tamper entries, and unknown indexes, give no device.
                    val binarySensorType = when (mainChannel.deviceAddress.commandClassIndex) {
                        BinarySensorType.BINARY_SENSOR_TYPE_RESERVED.commandClassIndex -> null
                        BinarySensorType.BINARY_SENSOR_TYPE_GENERAL_PURPOSE.commandClassIndex -> null
                        BinarySensorType.BINARY_SENSOR_TYPE_SMOKE.commandClassIndex -> FunctionType.SMOKE_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_CO.commandClassIndex -> FunctionType.CO_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_CO2.commandClassIndex -> FunctionType.CO2_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_HEAT.commandClassIndex -> FunctionType.HEAT_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_WATER.commandClassIndex -> FunctionType.FLOOD_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_FREEZE.commandClassIndex -> FunctionType.FREEZE_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_TAMPER.commandClassIndex -> null
                        BinarySensorType.BINARY_SENSOR_TYPE_AUX.commandClassIndex -> FunctionType.AUX_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_DOOR_WINDOW.commandClassIndex -> FunctionType.DOOR_OR_WINDOW_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_TILT.commandClassIndex -> FunctionType.TILT_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_MOTION.commandClassIndex -> FunctionType.PIR_SENSOR
                        BinarySensorType.BINARY_SENSOR_TYPE_GLASS_BREAK.commandClassIndex -> FunctionType.GLASS_BREAK_SENSOR
                        else -> {
                            if (DEBUG) Log.w(TAG, "unknown binary sensor command class index: ${mainChannel.deviceAddress.commandClassIndex}")
                            null
                        }
                    }
                    binarySensorType?.let {
                        devices.add(DeviceParameters(mainChannel, binarySensorType))
                    }
                }
                COMMAND_CLASS_METER -> {
                    // A meter channel alone becomes a meter sensor only when the endpoint has
                    // neither kind of switch. Otherwise the meter is already shown through
                    // METER_SWITCH or METER_DIMMER.
                    if (!haveCommandClasses(endpointChannels, COMMAND_CLASS_SWITCH_BINARY) && !haveCommandClasses(endpointChannels, COMMAND_CLASS_SWITCH_MULTILEVEL)) {
                        devices.add(DeviceParameters(mainChannel, FunctionType.METER_SENSOR))
                    }
                }
                COMMAND_CLASS_NOTIFICATION -> {
                    // The events are read from the channel's extra JSON. A missing or unreadable
                    // extra gives an empty list, so branches that need events then yield nothing.
                    val possibleNotificationEvents = getNotificationEvents(mainChannel)
                    // When the endpoint has a binary sensor channel, notification channels are
                    // skipped entirely, and the binary sensor path makes the device.
                    val hasNoBinarySensor = !haveCommandClasses(endpointChannels, COMMAND_CLASS_SENSOR_BINARY)

                    if (hasNoBinarySensor) {
                        when (deviceAddress.commandClassIndex) {
                            1 -> DeviceParameters(mainChannel, FunctionType.SMOKE_SENSOR)
                            2 -> DeviceParameters(mainChannel, FunctionType.CO_SENSOR)
                            3 -> DeviceParameters(mainChannel, FunctionType.CO2_SENSOR)
                            5 -> DeviceParameters(mainChannel, FunctionType.FLOOD_SENSOR)
                            6 -> {
                                // This notification type becomes a door or window sensor only when
                                // both listed events are present. Otherwise it yields no device.
                                if (possibleNotificationEvents.contains(22) && possibleNotificationEvents.contains(23)) {
                                    DeviceParameters(mainChannel, FunctionType.DOOR_OR_WINDOW_SENSOR)
                                } else {
                                    null
                                }
                            }
                            7 -> {
                                when {
                                    // The first branch matches event 6 only, so events 7 and 8
                                    // reach the second branch.
                                    possibleNotificationEvents.contains(6) -> DeviceParameters(mainChannel, FunctionType.GLASS_BREAK_SENSOR)
                                    possibleNotificationEvents.contains(7) || possibleNotificationEvents.contains(8) -> DeviceParameters(mainChannel, FunctionType.PIR_SENSOR)
                                    else -> null
                                }
                            }
                            // Indexes without a branch give null, and that channel is skipped.
                            18 -> DeviceParameters(mainChannel, FunctionType.GAS_SENSOR)
                            else -> null
                        }?.let { deviceParameters -> devices.add(deviceParameters) }
                    }

                }
                COMMAND_CLASS_THERMOSTAT_MODE -> {
                    devices.add(DeviceParameters(mainChannel, FunctionType.THERMOSTAT))
                }
                // Both lock command classes map to LOCK, which createDevicesFromEndpoint builds as
                // a SwitchImpl.
                COMMAND_CLASS_DOOR_LOCK, COMMAND_CLASS_LOCK -> {
                    devices.add(DeviceParameters(mainChannel, FunctionType.LOCK))
                }
                COMMAND_CLASS_BASIC_WINDOW_COVERING, COMMAND_CLASS_MTP_WINDOW_COVERING -> {
                    devices.add(DeviceParameters(mainChannel, FunctionType.CURTAIN))
                }
                // The color channel is the one that creates the color dimmer. Its multilevel
                // sibling was skipped above for this reason.
                COMMAND_CLASS_COLOR_SWITCH -> {
                    devices.add(DeviceParameters(mainChannel, FunctionType.COLOR_DIMMER))
                }
            }
        }
        return devices
    }

    /**
     * True only when every class passed is present among the endpoint's channels. Callers pass one
     * class each, and with none passed it would return true.
     */
    private fun haveCommandClasses(endpointChannels: List<Channel>, vararg commandClasses: Int): Boolean {
        return endpointChannels.map { it.deviceAddress.commandClass }.let { it.containsAll(commandClasses.asList()) }
    }

    /**
     * Reads the event numbers from extra. Example: {"events":[22,23]} gives [22, 23]. A null extra
     * gives an empty list. Text that is not JSON, has no events key, or has non-integer entries
     * throws, and the catch then gives an empty list.
     */
    private fun getNotificationEvents(channel: Channel): List<Int> {
        return try {
            val extra = channel.extra
            if (extra != null) {
                JsonParser()
                        .parse(extra)
                        .asJsonObject
                        .get("events")
                        .asJsonArray
                        .map {
                            it.asInt
                        }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            Log.w(TAG, "Can't get possible notification events", e)
            emptyList()
        }
    }

    /**
     * Reads extra as a bracketed, comma-separated list of quoted names. Example: ["Red","Blue"]
     * gives [RED, BLUE], and unknown names are dropped. The text must have no spaces after commas,
     * because a leading space stops the quotes from being stripped and the name is then dropped.
     * "[]" gives an empty list.
     */
    private fun parseColorDimmerCapabilities(channel: Channel): List<ColorDimmer.ColorDimmerCapabilities> {
        try {
            val extra = channel.extra
            if (extra != null) {
                return extra
                    .removeSurrounding("[", "]")
                    .split(",")
                    .map { it.removeSurrounding("\"") }
                    .mapNotNull {
                        when (it) {
                            "WarmWhite" -> ColorDimmer.ColorDimmerCapabilities.WARM_WHITE
                            "ColdWhite" -> ColorDimmer.ColorDimmerCapabilities.COLD_WHITE
                            "Red" -> ColorDimmer.ColorDimmerCapabilities.RED
                            "Green" -> ColorDimmer.ColorDimmerCapabilities.GREEN
                            "Blue" -> ColorDimmer.ColorDimmerCapabilities.BLUE
                            else -> null
                        }
                    }
            } else {
                return emptyList()
            }
        } catch (e: Exception) {
            Log.w(TAG, "Can't parse dimmer capabilities", e)
            return emptyList()
        }
    }

    /**
     * Maps a function type to its localized default title through the resource provider. DIMMER
     * and METER_DIMMER share one title. Types that are not listed, such as VALVE_SWITCH or
     * UV_SENSOR, get the unknown-device title.
     */
    private fun getDefaultTitle(functionType: FunctionType): String {
        return when (functionType) {
            FunctionType.SIREN -> resourceProvider.getString(R.string.defaultSirenTitle)
            FunctionType.LOCK -> resourceProvider.getString(R.string.defaultLockTitle)
            FunctionType.SWITCH -> resourceProvider.getString(R.string.defaultSwitchTitle)
            FunctionType.METER_SWITCH -> resourceProvider.getString(R.string.defaultMeterSwitchTitle)
            FunctionType.DIMMER, FunctionType.METER_DIMMER -> resourceProvider.getString(R.string.defaultDimmerTitle)
            FunctionType.METER_SENSOR -> resourceProvider.getString(R.string.defaultMeterSensorTitle)
            FunctionType.CURTAIN -> resourceProvider.getString(R.string.defaultCurtainTitle)
            FunctionType.TEMPERATURE_SENSOR -> resourceProvider.getString(R.string.defaultTemperatureSensorTitle)
            FunctionType.HUMIDITY_SENSOR -> resourceProvider.getString(R.string.defaultHumiditySensorTitle)
            FunctionType.ILLUMINATION_SENSOR -> resourceProvider.getString(R.string.defaultIlluminationSensorTitle)
            FunctionType.SMOKE_SENSOR -> resourceProvider.getString(R.string.defaultSmokeSensorTitle)
            FunctionType.CO_SENSOR -> resourceProvider.getString(R.string.defaultCOSensorTitle)
            FunctionType.CO2_SENSOR -> resourceProvider.getString(R.string.defaultCO2SensorTitle)
            FunctionType.DOOR_OR_WINDOW_SENSOR -> resourceProvider.getString(R.string.defaultDoorOrWindowSensorTitle)
            FunctionType.GLASS_BREAK_SENSOR -> resourceProvider.getString(R.string.defaultGlassBreakSensorTitle)
            FunctionType.TILT_SENSOR -> resourceProvider.getString(R.string.default_tilt_sensor_title)
            FunctionType.AUX_SENSOR -> resourceProvider.getString(R.string.default_aux_sensor_title)
            FunctionType.FREEZE_SENSOR -> resourceProvider.getString(R.string.default_freeze_sensor_title)
            FunctionType.HEAT_SENSOR -> resourceProvider.getString(R.string.default_heat_sensor_title)
            FunctionType.PIR_SENSOR -> resourceProvider.getString(R.string.defaultPIRSensorTitle)
            FunctionType.FLOOD_SENSOR -> resourceProvider.getString(R.string.defaultFloodSensorTitle)
            FunctionType.GAS_SENSOR -> resourceProvider.getString(R.string.default_gas_sensor_title)
            FunctionType.COLOR_DIMMER -> resourceProvider.getString(R.string.defaultColorDimmerTitle)
            FunctionType.THERMOSTAT -> resourceProvider.getString(R.string.defaultThermostatTitle)
            FunctionType.REMOTE -> resourceProvider.getString(R.string.defaultRemoteTitle)
            FunctionType.BUTTON -> resourceProvider.getString(R.string.defaultButtonTitle)
            else -> resourceProvider.getString(R.string.defaultTitleForUnknownDevice)
        }
    }
}
