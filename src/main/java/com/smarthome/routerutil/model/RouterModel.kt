/*
 * Lists router models; every model other than V1 supports extended parameters.
 */
package com.smarthome.routerutil.model

/**
 * Роутер
 */
enum class RouterModel {
    V1, V2, IPQ5;

    fun supportExtendedParams(): Boolean {
        return this != V1
    }
}
