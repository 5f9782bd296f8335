/*
 * Empty marker interface with no members; implementers share only this type.
 */
package com.smarthome.routerutil.model

interface BaseNotification {
}
