/*
 * Dagger qualifier marking the String bound as the MQTT base URL.
 */
package com.zenlavo.btstar.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseMqttUrl
