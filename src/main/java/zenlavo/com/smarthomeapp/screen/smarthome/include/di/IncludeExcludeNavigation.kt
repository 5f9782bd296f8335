/*
 * Qualifier that tags the include/exclude flow's NavigatorHolder binding, so injection points
 * select that one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IncludeExcludeNavigation
