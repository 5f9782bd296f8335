/*
 * Stands between WelcomePresenter and its attached views. Each WelcomeView call is wrapped in a
 * command object and queued with viewCommands.beforeApply. The command is then run on every
 * attached view, after which afterApply lets OneExecutionStateStrategy drop it. When no view is
 * attached the method returns after queuing, so the command waits and is replayed through its
 * apply method once a view attaches. Each command carries the call's arguments, such as a Uri or
 * path, so the replay repeats the same call.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome

import android.net.Uri

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `WelcomeView$$State` : MvpViewState<WelcomeView>(), WelcomeView {

override fun navigateToSetAvatarFragment() {
    val command = NavigateToSetAvatarFragmentCommand()
    viewCommands.beforeApply(command)
    // Returning here skips afterApply, so the command stays queued for the next view.
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.navigateToSetAvatarFragment()
    }
    viewCommands.afterApply(command)
}

/**
 * apply is what replays the call on a view that attaches later.
 */
open inner class NavigateToSetAvatarFragmentCommand constructor() : ViewCommand<WelcomeView>("navigateToSetAvatarFragment", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.navigateToSetAvatarFragment()
    }
}


override fun skipTutorial() {
    val command = SkipTutorialCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.skipTutorial()
    }
    viewCommands.afterApply(command)
}

open inner class SkipTutorialCommand constructor() : ViewCommand<WelcomeView>("skipTutorial", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.skipTutorial()
    }
}


/**
 * A tap that arrives while no view is attached still opens the sheet once a view attaches.
 */
override fun showBottomSheet() {
    val command = ShowBottomSheetCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.showBottomSheet()
    }
    viewCommands.afterApply(command)
}

open inner class ShowBottomSheetCommand constructor() : ViewCommand<WelcomeView>("showBottomSheet", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.showBottomSheet()
    }
}


override fun onTakePicture(
    uri: Uri
) {
    val command = OnTakePictureCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.onTakePicture(uri)
    }
    viewCommands.afterApply(command)
}

/**
 * Holds the Uri so a replay targets the same camera output location the presenter stored.
 */
open inner class OnTakePictureCommand constructor(val uri: Uri) : ViewCommand<WelcomeView>("onTakePicture", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.onTakePicture(uri)
    }
}


/**
 * A storage pick requested while no view is attached launches the picker only after a view
 * attaches.
 */
override fun showStorageBottomSheet() {
    val command = ShowStorageBottomSheetCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.showStorageBottomSheet()
    }
    viewCommands.afterApply(command)
}

open inner class ShowStorageBottomSheetCommand constructor() : ViewCommand<WelcomeView>("showStorageBottomSheet", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.showStorageBottomSheet()
    }
}


/**
 * Sent when the presenter restores or saves an avatar; each attached view loads the path itself.
 */
override fun showUserAvatar(path: String) {
    val command = ShowUserAvatarCommand(path)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.showUserAvatar(path)
    }
    viewCommands.afterApply(command)
}

/**
 * Keeps the path so a later view shows the same avatar.
 */
open inner class ShowUserAvatarCommand constructor(val path: String) : ViewCommand<WelcomeView>("showUserAvatar", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.showUserAvatar(path)
    }
}


override fun showEmptyUserAvatar() {
    val command = ShowEmptyUserAvatarCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    val viewsCopy = views
    for (view in viewsCopy) {
        view.showEmptyUserAvatar()
    }
    viewCommands.afterApply(command)
}

open inner class ShowEmptyUserAvatarCommand constructor() : ViewCommand<WelcomeView>("showEmptyUserAvatar", OneExecutionStateStrategy::class.java) {
    override fun apply(view: WelcomeView) {
        view.showEmptyUserAvatar()
    }
}


}
