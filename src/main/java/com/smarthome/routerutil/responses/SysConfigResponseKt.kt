/*
 * Maps Params.mode to RouterMode. Only an exact, case-sensitive "repeater" gives REPEATER;
 * "Repeater", any other value, or a null left by Gson gives ROUTER.
 */
@file:JvmName("SysConfigResponseKt")

package com.smarthome.routerutil.responses

import com.smarthome.routerutil.model.RouterMode

fun SysConfigResponse.Params.getRouterMode(): RouterMode {

    return if (mode == "repeater") RouterMode.REPEATER else RouterMode.ROUTER
}
