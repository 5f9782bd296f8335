/*
 * Timber tree that writes info, warning and error messages to Logcat and, through its e overloads,
 * also reports to Crashlytics. When no tag is given, log builds one from the first stack frame
 * outside Timber. Each e override first calls Timber's own e, which formats the message and routes
 * it through log. It then records an exception, adding non-null arguments as Crashlytics log
 * lines, but only when the message or throwable it depends on is non-null.
 */
package zenlavo.com.smarthomeapp

import android.os.Build
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class TimberTreeFirebase : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        val tagDefined = tag ?: createTag()
        // ASSERT is written at error level; any other priority falls through with no output.
        when (priority) {
            Log.ASSERT, Log.ERROR -> Log.e(tagDefined, message, t)
            Log.WARN -> Log.w(tagDefined, message, t)
            Log.INFO -> Log.i(tagDefined, message, t)
        }
    }

    private fun createTag(): String {
        val throwable = Throwable()
        // Skips frames of classes whose name contains timber in any case, which includes this tree
        // itself, so the first frame left is the caller.
        val element = throwable.stackTrace.firstOrNull {
            it.className.contains("timber", true).not()
        } ?: return defaultTag
        val className = element.className.substringAfterLast(".")
        // Example: X$onCreate$1 loses its $1 suffix and becomes X$onCreate; since a $ remains, no
        // method name is added, while a plain Presenter class called from load becomes
        // Presenter$load.
        val cleanClassName = classFilter.replace(className, "")
        val tag = cleanClassName + if (cleanClassName.contains("\$").not()) {
            "\$${element.methodName.substringBefore("\$")}"
        } else {
            ""
        }

        // Tags over 23 characters are cut only below API 24, where Log rejects longer tags.
        return if (tag.length > maxTagLength && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag.substring(0, maxTagLength)
        } else {
            tag
        }
    }

    override fun e(t: Throwable?) {
        super.e(t)
        t?.let {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        super.e(message, *args)
        message?.let {
            val exception = Exception(message)
            args.forEach {
                it?.let {
                    FirebaseCrashlytics.getInstance().log(it.toString())
                }
            }
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        super.e(t, message, *args)
        t?.let {
            message?.let {
                FirebaseCrashlytics.getInstance().log(message)
            }
            args.forEach {
                it?.let {
                    FirebaseCrashlytics.getInstance().log(it.toString())
                }
            }
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    companion object {

        private const val defaultTag = "timber_tree_log"
        private const val maxTagLength = 23
        private val classFilter = "\\\$\\d+.*".toRegex()
    }
}
