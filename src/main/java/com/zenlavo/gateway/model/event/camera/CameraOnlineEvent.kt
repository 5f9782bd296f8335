/*
 * Marker subtype of SmartCameraEvent that adds nothing beyond the inherited deviceId.
 */
package com.zenlavo.gateway.model.event.camera

interface CameraOnlineEvent : SmartCameraEvent
