package zenlavo.com.smarthomeapp.auth

import android.accounts.AccountManager
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Modifier.FINAL
import java.lang.reflect.Modifier.STATIC
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.auth.Consts
import zenlavo.com.smarthomeapp.screen.main.activity.MainActivity

/**
 * The cloud stand-in (one per JVM), with its state emptied for each test; each test also starts as
 * a new process would (the Application is already made), without the screen components that an
 * earlier test's app left in ComponentManager (Robolectric keeps static state between the tests of
 * a class).
 */
fun cloud(): CloudServer {
    fun forget(holder: Class<*>) {
        holder.declaredFields.filter { it.name != "_appComponent" && it.modifiers and (STATIC or FINAL) == STATIC }
            .forEach { it.isAccessible = true; it.set(null, null) }
        holder.declaredClasses.forEach(::forget)
    }
    // The earlier test's gateway and router connections and its screens end first, so that nothing of
    // theirs still runs (or reconnects to the next broker under the same client id).
    runCatching { ComponentManager.Gateway.releaseGatewayComponent() }
    running?.controller?.let { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
    running = null
    forget(ComponentManager::class.java)
    return CloudServer.shared(File(System.getProperty("tlsDir") ?: "target/tls")).also { it.reset() }
}

const val EMAIL = "ann.lee@example.org"
const val PASSWORD = "Secret123"

/** The app as a user sees it: MainActivity started from scratch, driven through its views. */
/** The app that the running test started last. */
private var running: App? = null

class App {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { running = this }
    val activity: MainActivity get() = controller.get()

    /** Runs the main looper (and lets background network calls finish) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Moves the app's clock on (delays, countdowns, polling). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** Views with this id that a user can see (shown, and laid out wider and taller than 0), in every window (dialogs too). */
    fun <T : View> views(id: Int): List<T> =
        roots().flatMap { root -> root.findAll<T>(id) }.filter { it.isSeen() }

    fun <T : View> view(id: Int): T = views<T>(id).firstOrNull() ?: error("no shown view ${name(id)}")

    fun shown(id: Int) = views<View>(id).isNotEmpty()

    fun click(id: Int) = view<View>(id).performClick()

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    fun waitShown(id: Int) = waitFor("view ${name(id)}") { shown(id) }

    fun texts(id: Int): List<String> = views<TextView>(id).map { it.text.toString() }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitToast(text: String) = waitFor("toast \"$text\"") { lastToast() == text }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** Confirms the open ConfirmationFragment dialog. */
    fun confirmDialog() {
        waitFor("confirmation dialog") { dialogs().isNotEmpty() }
        dialogs().first().requireView().findViewById<View>(R.id.confirm_button).performClick()
    }

    fun fragments(): List<Fragment> = allFragments(activity.supportFragmentManager)

    fun hasAccount() = AccountManager.get(ApplicationProvider.getApplicationContext())
        .getAccountsByType(Consts.ACCOUNT_TYPE).isNotEmpty()

    /**
     * Writes what a user sees to `<screenshotDir>/<name>.png`, and each showing dialog to `<name>-dialogN.png`, for a
     * look at a screen; the pixels show with native graphics (`-Drobolectric.graphicsMode=NATIVE`).
     */
    fun shot(name: String) {
        val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
        roots().forEachIndexed { i, root ->
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, if (i == 0) "$name.png" else "$name-dialog$i.png").outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun dialogs() = fragments().filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true && it.view != null }

    /** The activity's window and every showing dialog's, bottom sheets that fill their dialog in code included. */
    private fun roots(): List<View> = listOf(activity.window.decorView) + fragments().filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun name(id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("$id")

    /** Signs in through the auth landing and the sign-in form, ending on the gateway list. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD) {
        waitShown(R.id.login_button)
        click(R.id.login_button)
        waitShown(R.id.forgot_pass_text_view)
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, password)
        click(R.id.login_button)
        waitShown(R.id.gateways_recycler_view)
    }
}

/** As a user sees a view: shown, and laid out wider and taller than 0. */
fun View.isSeen() = isShown && width > 0 && height > 0

@Suppress("UNCHECKED_CAST")
private fun <T : View> View.findAll(id: Int): List<T> {
    val own = if (this.id == id) listOf(this as T) else emptyList()
    return if (this is ViewGroup) own + (0 until childCount).flatMap { getChildAt(it).findAll<T>(id) } else own
}

/** An account with a verified e-mail, as after sign-up and confirmation. */
fun CloudServer.addUser(email: String = EMAIL, password: String = PASSWORD, first: String = "Ann", last: String = "Lee") =
    identity.createUser(email, first, last, password, emailVerified = true)!!
