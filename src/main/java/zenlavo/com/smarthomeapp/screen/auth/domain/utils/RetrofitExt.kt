/*
 * Passes through a 2xx response, otherwise throws HttpException wrapping it.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.utils

import retrofit2.HttpException
import retrofit2.Response

fun Response<Unit>.unwrap() = if (isSuccessful) this else throw HttpException(this)
