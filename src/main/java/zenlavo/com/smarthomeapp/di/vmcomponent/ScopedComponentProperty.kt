/*
 * Provides a Lazy that stores a component in the owner's ViewModelStore, so the same instance
 * survives for as long as that store keeps its holder. On the first read it builds a factory that
 * wraps the provider's result in a ScopedComponentHolder, asks ViewModelProvider for the holder
 * under a fixed key, and copies the component into a field. Later reads return that field without
 * touching the store.
 */
package zenlavo.com.smarthomeapp.di.vmcomponent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Cache component in view model
 */
fun <T> ViewModelStoreOwner.scopedComponent(componentProvider: () -> T): Lazy<T> = ScopedComponentProperty(this, componentProvider)

/**
 * Reads the component from a [ScopedComponentHolder] in the owner's ViewModelStore; the provider
 * runs only when the store holds none yet.
 */
internal class ScopedComponentProperty<T>(
    private val owner: ViewModelStoreOwner,
    private val componentProvider: () -> T
) : Lazy<T> {

    // A private sentinel object marks "not read yet", so a component that is null still counts as
    // initialized once read.
    private var component: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (component === UNINITIALIZED) {
                val factory = object : ViewModelProvider.Factory {
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                        ScopedComponentHolder(componentProvider()) as VM
                }
                // The key joins the holder class name with the provider lambda's class name, so a
                // second property on the same owner with another lambda class gets its own holder,
                // while the same lambda on a recreated owner finds the stored one.
                component = ViewModelProvider(owner, factory)
                    .get(
                        ScopedComponentHolder::class.java.name + ":" + componentProvider.javaClass.name,
                        ScopedComponentHolder::class.java
                    )
                    .component
            }
            return component as T
        }

    override fun isInitialized(): Boolean = component !== UNINITIALIZED

    private companion object {
        val UNINITIALIZED = Any()
    }
}
