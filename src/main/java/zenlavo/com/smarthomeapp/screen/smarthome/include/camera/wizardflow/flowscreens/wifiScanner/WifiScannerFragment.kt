/*
 * Shows a bottom sheet that scans for nearby Wi-Fi access points and hands the one the user picks
 * back to the fragment that opened it. onCreate injects dependencies, and setupDialog inflates the
 * layout and switches Wi-Fi on if needed. onStart passes location-service and permission checks
 * before asking the presenter to scan, and onStop stops the scan. The presenter pushes list items
 * and the loading title back through the view methods, and sendResult delivers the chosen
 * ScanResult to the target fragment and closes the sheet.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentScanWifiCamerasBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.ScanResultsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem

class WifiScannerFragment : BaseMvpBottomSheetFragment(), WifiScannerView {
	@Inject
	lateinit var presenterProvider: Lazy<WifiScannerPresenter>
	private val presenter: WifiScannerPresenter by moxyPresenter { presenterProvider.get() }
	private var _binding: FragmentScanWifiCamerasBinding? = null
	/**
	 * Valid only from setupDialog until onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	private val wifiManager by lazy {
		requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
	}
	private val locationManager by lazy {
		requireContext().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
	}
	/**
	 * The lambdas reach the presenter only when an item is clicked, so building the adapter at
	 * field initialisation does not create the presenter early.
	 */
	private val scanResultsAdapter = ScanResultsAdapter(
		onAccessPointClicked = { presenter.onAccessPointClicked(it) },
		onRetryClicked = { presenter.onRetryLoadingAccessPointsClicked() },
	)
	private val component by lazy {
		ComponentFinder.find<CameraWizardComponent.CameraWizardComponentHolder>(this).cameraWizardComponent
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection must come before super.onCreate, because the moxyPresenter delegate reads
		// presenterProvider when Moxy sets up the presenter.
		component.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)
		// The layout is inflated here instead of in onCreateView and installed as the dialog
		// content by initViews.
		_binding = FragmentScanWifiCamerasBinding.inflate(LayoutInflater.from(context))
		initViews(dialog)
// Включение Wi-Fi
		if (!wifiManager.isWifiEnabled) {
			Toast.makeText(
				requireContext(),
				R.string.fragment_scan_wifi_camera_ap_wifi_disabled,
				Toast.LENGTH_LONG,
			).show()
			wifiManager.isWifiEnabled = true
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onStart() {
		super.onStart()
		startScan()
	}

	override fun onStop() {
		super.onStop()
		presenter.stopScan()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		when (requestCode) {
			// Only the location request is handled; an interrupted request leaves grantResults
			// empty, getOrNull gives null, and that counts as denied.
			PERMISSION_ACCESS_FINE_LOCATION -> {
				val permissionResult = grantResults.getOrNull(0)
				if (permissionResult == PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(
						requireContext(),
						R.string.general_permission_granted,
						Toast.LENGTH_SHORT,
					).show()
					// A grant re-enters startScan, which checks location services again before
					// scanning.
					startScan()
				} else {
					Toast.makeText(
						requireContext(),
						R.string.general_permission_not_granted,
						Toast.LENGTH_SHORT,
					).show()
				}
			}
		}
	}

	override fun showScanResults(scanResults: List<ScanResultsListItem>) {
		scanResultsAdapter.submitList(scanResults)
	}

	override fun showLoading(isLoading: Boolean) {
		binding.tvTitle.setText(
			if (isLoading) {
				R.string.fragment_wifi_scanner_fragment_title_loading
			} else {
				R.string.fragment_wifi_scanner_fragment_title
			}
		)
	}

	override fun sendResult(scanResult: ScanResult) {
		// The ScanResult is put under VALUE_KEY and passed straight to the target's
		// onActivityResult; without a target nothing is delivered, but the sheet is still
		// dismissed.
		Intent().apply { putExtra(VALUE_KEY, scanResult) }
			.also { targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, it) }
		dismiss()
	}

	private fun startScan() {
		// On API 28 and above, location services must be on before a scan. OK opens system
		// settings, and when the user returns, onStart runs again and retries; Cancel leaves
		// through the presenter's router.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isLocationEnabled(locationManager)) {
			AlertDialog.Builder(requireContext())
				.setMessage(getString(R.string.fragment_scan_wifi_camera_ap_wifi_location))
				.setPositiveButton(getString(R.string.ok)) { _, _ ->
					startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
				}
				.setNegativeButton(getString(R.string.cancel)) { _, _ ->
					presenter.onBackClicked()
				}
				.show()
		} else when {
			// From API 23 the fine location permission is checked at runtime, and if it is
			// missing, the answer comes back through onRequestPermissionsResult.
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
				if (ContextCompat.checkSelfPermission(
						requireContext(),
						Manifest.permission.ACCESS_FINE_LOCATION
					) == PackageManager.PERMISSION_GRANTED
				) {
					presenter.startScan()
				} else {
					requestPermissions(
						arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
						PERMISSION_ACCESS_FINE_LOCATION
					)
				}
			}
			else -> {
				// Below API 23 the permission is granted at install time, so the scan starts
				// directly.
				presenter.startScan()
			}
		}
	}

	private fun initViews(dialog: Dialog) {
		dialog.setContentView(binding.root)
		(binding.root.parent as View).setBackgroundColor(
			ContextCompat.getColor(
				requireContext(),
				android.R.color.transparent
			)
		)
		binding.rvWifiScanResult.layoutManager = LinearLayoutManager(requireContext())
		binding.rvWifiScanResult.adapter = scanResultsAdapter
		binding.rvWifiScanResult.setHasFixedSize(true)
	}

	private fun isLocationEnabled(locationManager: LocationManager): Boolean {
		// API 28 and above has a single system flag; before that, location counts as on if either
		// the network or the GPS provider is enabled.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			locationManager.isLocationEnabled
		} else {
			locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
					|| locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
		}
	}

	companion object {
		const val TAG = "WifiScanFragment"
		const val VALUE_KEY = "VALUE_KEY"
		/**
		 * Set as the request code with setTargetFragment and sent back with the result so the
		 * target can recognise it.
		 */
		const val REQUEST_VALUE_CODE = 3495474
		private const val PERMISSION_ACCESS_FINE_LOCATION = 292

		/**
		 * Показать диалог
		 *
		 * @param fragmentManager     [FragmentManager]
		 * @param targetFragment      [Fragment] Откуда показываем диалог
		 */
		fun show(
			fragmentManager: FragmentManager,
			targetFragment: Fragment,
		) {
			// The target is set before show so that sendResult can reach it later.
			WifiScannerFragment()
				.apply { setTargetFragment(targetFragment, REQUEST_VALUE_CODE) }
				.show(fragmentManager, TAG)
		}
	}
}
