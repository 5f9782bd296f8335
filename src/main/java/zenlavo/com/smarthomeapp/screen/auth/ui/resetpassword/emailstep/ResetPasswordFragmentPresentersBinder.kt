/*
 * Connects ResetPasswordFragment to Moxy by declaring the fragment's single presenter field. It
 * asks the fragment's providePresenter for the instance and writes it into the presenter property.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ResetPasswordFragment$$PresentersBinder` :
    moxy.PresenterBinder<ResetPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ResetPasswordFragment>> {
        // The list is sized for the one field the fragment declares.
        val list = ArrayList<PresenterField<in ResetPasswordFragment>>(1)
        list += PresenterBinder()
        return list
    }

    inner class PresenterBinder : PresenterField<ResetPasswordFragment>(
        "presenter", null 
        ,
        ResetPasswordPresenter::class.java
    ) {

        override fun bind(
            target: ResetPasswordFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the field is declared with
            // ResetPasswordPresenter::class.java.
            target.presenter = (presenter as ResetPasswordPresenter)
        }

        override fun providePresenter(delegateProvider: ResetPasswordFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
