package zenlavo.com.smarthomeapp.di.vmcomponent

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Cache component in view model
 */
fun <T> ViewModelStoreOwner.scopedComponent(componentProvider: () -> T): Lazy<T> = ScopedComponentProperty(this, componentProvider)
