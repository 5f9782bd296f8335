/*
 * Runs the Wi-Fi scan screen: startScan shows a loading placeholder, starts a scan through
 * WifiManagerUtils and turns the results into list items. Retry runs the same path, a clicked
 * access point goes back to the view, and Back goes to the wizard router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner

import android.net.wifi.ScanResult
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class WifiScannerPresenter
@Inject constructor(
	private val router: CameraWizardRouter,
	private val wifiManagerUtils: WifiManagerUtils,
) : MvpPresenter<WifiScannerView>() {
	fun startScan() {
		try {
			viewState.showLoading(true)
			viewState.showScanResults(listOf(ScanResultsListItem.LoadingProgress))
			wifiManagerUtils.startScan { scanResults ->
				if (scanResults.isEmpty()) {
					viewState.showScanResults(listOf(ScanResultsListItem.Empty))
				} else {
					viewState.showScanResults(
						scanResults.sortedByDescending { it.level }.map {
							ScanResultsListItem.ScanResult(it)
						}
					)
				}
				viewState.showLoading(false)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
			viewState.showScanResults(listOf(ScanResultsListItem.Error))
			viewState.showLoading(false)
		}
	}

	fun stopScan() {
		wifiManagerUtils.stopScan()
	}

	fun onAccessPointClicked(scanResult: ScanResult) {
		viewState.sendResult(scanResult)
	}

	fun onRetryLoadingAccessPointsClicked() {
		startScan()
	}

	fun onBackClicked() {
		router.goBack()
	}
}
