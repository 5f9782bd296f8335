/*
 * Reply to a config write, carrying only the inherited router fields.
 */
package com.smarthome.routerutil.responses

class SetSysConfigResponse: BaseRouterResponse() {
}
