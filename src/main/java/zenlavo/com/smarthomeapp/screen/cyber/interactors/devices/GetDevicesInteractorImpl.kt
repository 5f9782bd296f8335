/*
 * Joins the repository's device and threat streams into one list. The list holds a Device entry
 * for each device with its own threats, plus an AllDevices entry that holds every threat and is
 * placed first. Threat lists are sorted newest attack first.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.repository.CyberRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device

class GetDevicesInteractorImpl(
    private val cyberRepository: CyberRepository
) : GetDevicesInteractor {

    /**
     * The distinct check treats lists with the same elements in any order as equal, so a reorder
     * alone emits nothing.
     */
    override suspend fun execute(
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<List<CyberDeviceType>> {
        // combine emits only after both flows have emitted at least once. An error in either
        // flow is logged and passed on to the caller.
        return combine(
            cyberRepository.getDevices(useCache, refreshTime)
                .catch { Timber.d("getDevices error $it"); throw it },
            cyberRepository.getThreats(useCache, refreshTime)
                .catch { Timber.d("getThreats error $it"); throw it }
        ) { devices, threats ->
            val devicesType = devices
                .map { device ->
                    val deviceThreats =
                        threats[device.id]?.sortedWith(DeviceThreatAttackDateComparator())
                            ?: emptyList()
                    // Threats are looked up by device id, and a device with no entry gets an empty
                    // list. Devices are then ordered by online descending.
                    Device(device, deviceThreats)
                }
                .sortedByDescending { it.device.online }
                .toMutableList<CyberDeviceType>()

            // Collects every threat in the map, including any whose key matches no listed device.
            val allThreats = mutableListOf<Threat>().apply {
                threats.forEach { lstThreats ->
                    addAll(lstThreats.value)
                }
            }.sortedWith(ThreatAttackDateComparator())
            devicesType.add(AllDevices(allThreats))
            // The sort is stable and only AllDevices scores true, so AllDevices moves to the front
            // while the devices keep their order: [A, B, AllDevices] becomes [AllDevices, A, B].
            devicesType.sortedByDescending { it is AllDevices }
        }.distinctUntilChanged { old, new ->
            old.containsAll(new) && new.containsAll(old)
        }
    }
}
