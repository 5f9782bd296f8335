package zenlavo.com.smarthomeapp.screen.base.exceptions

import java.util.concurrent.CancellationException

/**
 * Exception class indicating cancellation of an ongoing job.
 *
 * This exception extends [CancellationException].
 *
 * @property message The detailed message of the exception.
 */
class JobCancellationException(
    override val message: String = "Job has been cancelled",
) : CancellationException()
