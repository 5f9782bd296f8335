package com.smarthome.routerutil.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the base MQTT URL.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BaseMqttUrl
