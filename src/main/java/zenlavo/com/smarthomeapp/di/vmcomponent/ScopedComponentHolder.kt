/*
 * Keeps a component in a ViewModel, so it lives as long as the ViewModelStore that owns it.
 */
package zenlavo.com.smarthomeapp.di.vmcomponent

import androidx.lifecycle.ViewModel

internal class ScopedComponentHolder<out T>(val component: T) : ViewModel() {
    val readableName: String = component!!.javaClass.simpleName

    override fun onCleared() {
        super.onCleared()
    }

}
