package com.zenlavo.core.concurrency

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate whose value may be read and written from any thread.
 */
fun <T> shared(initialValue: T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    // Each get and set is atomic and visible to other threads, but a read-then-write such as x +=
    // 1 is not atomic.
    private val reference = AtomicReference(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = reference.set(value)
}
