/*
 * Defines a CancellationException subclass whose only addition is a default null message.
 */
package com.zenlavo.btstar.model.exceptions

import java.util.concurrent.CancellationException

class GatewayCancellationException(message: String? = null) : CancellationException(message)
