/*
 * Holds the library's name and version as fixed strings, visible only inside this module.
 */
package com.zenlavo.internetsecurity

internal object BuildKonfig {
  val libraryName: String = "ISM"
  val libraryVersion: String = "1.2.1"
}
