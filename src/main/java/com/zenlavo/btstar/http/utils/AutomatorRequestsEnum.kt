/*
 * Names the automator request types: adding, updating, deleting and listing scenes, rules and
 * schedules, and running scenes.
 */
package com.zenlavo.btstar.http.utils

enum class AutomatorRequestsEnum {
    automator,

    addscene,

    updatescene,

    delscene,

    listscene,

    runscene,

    addrule,

    updaterule,

    delrule,

    listrule,

    addschedule,

    updateschedule,

    delschedule,

    listschedule,
}
