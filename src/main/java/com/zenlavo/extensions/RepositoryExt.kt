package com.zenlavo.extensions

import com.squareup.sqldelight.Query
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * Cold flow: optionally emits the local copy first, then fetches remotely, repeating every
 * refreshTime ms while the collector is active; with refreshTime null it fetches once.
 */
internal inline fun <T> getDataFromStorages(
	refreshTime: Long? = null,
	useCache: Boolean,
	crossinline getFromLocal: suspend () -> T?,
	crossinline storeLocal: (T) -> suspend () -> Unit,
	crossinline getFromRemote: suspend () -> T,
	crossinline onException: (e: Throwable) -> Unit
): Flow<T> =
	flow {
		if (useCache) {
			// Only the local read is guarded; the emit stays outside, so a collector that stops
			// early (first()) is not taken for a local failure.
			val local = try {
				getFromLocal()
			} catch (e: java.lang.Exception) {
				//Db returns NULL which is error because not mapped
				if (e.message?.contains("ResultSet returned null") == false)
					onException(e)
				null
			}
			// A null local copy means nothing was cached yet.
			local?.let { emit(it) }
		}
		try {
			do {
				val data = getFromRemote()

				emit(data)
				// Stores only after emit returns, so the collector sees remote data before it is
				// cached.
				storeLocal(data)()

				refreshTime?.let { delay(it) }
			} while (currentCoroutineContext().isActive && refreshTime != null)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			onException(e)
			// Remote failures end the flow after onException, unlike local read failures.
			throw e
		}
	}

internal suspend inline fun <T> getDataFromLocalStorage(
	crossinline wasDataWritten: suspend () -> Query<Boolean>,
	crossinline getDataAction: suspend () -> T
): T =
	if (wasDataWritten().executeAsOne())
		getDataAction()
	else
		error("[getDataFromLocalStorage] wasDataWritten returned false")
