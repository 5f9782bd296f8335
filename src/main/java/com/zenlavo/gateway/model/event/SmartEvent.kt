/*
 * Declares an empty marker interface that adds no members to the types implementing it.
 */
package com.zenlavo.gateway.model.event

interface SmartEvent
