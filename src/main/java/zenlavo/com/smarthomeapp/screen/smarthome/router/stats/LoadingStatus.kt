package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

/**
 * One step of a load as RouterStatsPresenter collects it: a progress mark when a try starts, then
 * the loaded data.
 */
internal data class LoadingStatus<T>(
    val progress: Boolean,
    val data: T?
)

/**
 * The router counts as alive while its MQTT link is up.
 */
internal fun isRouterAlive(isConnected: Boolean): Boolean = isConnected

/**
 * The text shown for a failed load.
 */
internal fun bindError(error: Throwable): String = error.message ?: error.toString()
