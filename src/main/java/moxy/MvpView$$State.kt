package moxy

import moxy.viewstate.MvpViewState

/**
 * Holds no commands, because MvpView declares none. Used by the presenters whose view is the plain
 * MvpView (camera include wizard flow, setup guide and setup error).
 */
open class `MvpView$$State` : MvpViewState<MvpView>(), MvpView
