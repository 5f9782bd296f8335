/*
 * Dagger qualifier marking the String bound as the IoT base URL.
 */
package com.zenlavo.btstar.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseIoTUrl
