/*
 * Serializable set of seven assignment and comparison kinds, from ASSIGN to NOTEQUAL.
 */
package com.zenlavo.gateway.model.macro

import java.io.Serializable

enum class ConditionType : Serializable {
    ASSIGN,
    EQUAL,
    EQUALORLESS,
    EQUALORMORE,
    MORE,
    LESS,
    NOTEQUAL
}
