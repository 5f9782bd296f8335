/*
 * Drives the SmartStart screen of a gateway. The provisioning list loads when the first view
 * attaches, and a scanned code opens a title dialog. Adding or removing an entry reloads the list
 * once the change succeeds. Each gateway call runs on the io scheduler and delivers its result on
 * the main thread; a failure is logged with Timber and ends in one generic message. The list load
 * uses the progress bar, while add and remove use the message progress, and each indicator is
 * hidden on both the success and the error path that showed it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.SmartStartProvisionEntry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

/**
 * SmartStart provisioning list of the gateway: loads it, adds an entry for a scanned code once the user has named
 * it, and removes an entry.
 */
class SmartIncludePresenter(
    private val resourceProvider: ResourceProvider,
    private val gateway: Gateway,
    private val router: IncludeExcludeRouter
) : BasePresenter<SmartIncludeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getProvisioningList()
    }

    /**
     * Also called after each successful add or remove, so the rows on screen follow the gateway's
     * list after the change.
     */
    fun getProvisioningList() {
        viewState.showProgressBar()
        gateway.getProvisionList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                viewState.hideProgressBar()
                viewState.showProvisioningList(list)
                // An empty list is still passed to showProvisioningList, so old rows are replaced
                // before the empty-state placeholder is shown on top of that.
                if (list.isEmpty()) viewState.showEmptyProvisioningListState() else viewState.hideProvisioingEmptyState()
            }, {
                Timber.e(it)
                viewState.hideProgressBar()
                viewState.showMessage(resourceProvider.getString(R.string.something_went_wrong))
            })
            .addToDisposeBag()
    }

    /**
     * Only forwards the code to the title dialog; no gateway call is made until addProvisioning
     * receives both a title and the code.
     */
    fun onQrCodeEarned(code: String) = viewState.showDeviceTitleEditingDialog(code)

    fun addProvisioning(title: String, code: String) {
        viewState.showProgress(resourceProvider.getString(R.string.please_wait))
        gateway.addProvisioning(title, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showNewIncludeMessage()
                // Reloading brings the progress bar up again, right after the message progress has
                // been hidden.
                getProvisioningList()
            }, {
                Timber.e(it)
                viewState.hideProgress()
                viewState.showMessage(resourceProvider.getString(R.string.something_went_wrong))
            })
            .addToDisposeBag()
    }

    fun removeProvisioning(entry: SmartStartProvisionEntry) {
        viewState.showProgress(resourceProvider.getString(R.string.please_wait))
        gateway.removeProvisioning(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                getProvisioningList()
            }, {
                Timber.e(it)
                viewState.hideProgress()
                viewState.showMessage(resourceProvider.getString(R.string.something_went_wrong))
            })
            .addToDisposeBag()
    }

    fun onBackPressed() = router.goBack()
}
