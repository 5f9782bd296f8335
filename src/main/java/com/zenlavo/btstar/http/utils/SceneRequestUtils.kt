/*
 * Names scene script files and converts script text to and from single-line Base64 over UTF-8
 * bytes. detectSceneType matches exact, case-sensitive icon names and falls back to CUSTOM_SCENE.
 */
package com.zenlavo.btstar.http.utils

import android.util.Base64
import com.zenlavo.gateway.model.scene.SceneType
import java.util.UUID

fun generateUIDForScene(): String {
    return "scene-" + UUID.randomUUID() + ".lua"
}

fun encodeToBase64Format(script: String): String {
    return Base64.encodeToString(script.toByteArray(), Base64.NO_WRAP)
}

fun decodeFromBase64(script: String): String {
    val decodedScript = Base64.decode(script, Base64.NO_WRAP)
    return String(decodedScript)
}

fun detectSceneType(iconName: String): SceneType {
    return when (iconName) {
        "GOOD_MORNING" -> SceneType.GOOD_MORNING
        "AWAY" -> SceneType.AWAY
        "ROMANTIC" -> SceneType.ROMANTIC
        "GOOD_NIGHT" -> SceneType.GOOD_NIGHT
        "DISARM" -> SceneType.DISARM
        else -> SceneType.CUSTOM_SCENE
    }
}
