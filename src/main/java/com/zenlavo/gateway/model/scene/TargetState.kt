/*
 * Holds a mutable Int, String or untyped List value in a sealed hierarchy, so a when over it can
 * be exhaustive.
 */
package com.zenlavo.gateway.model.scene

sealed class TargetState<T> {
    abstract var value: T
    data class IntState(override var value: Int) : TargetState<Int>()
    data class StringState(override var value: String) : TargetState<String>()
    data class ListState(override var value: List<*>) : TargetState<List<*>>()
}
