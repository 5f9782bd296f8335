package zenlavo.com.smarthomeapp.res

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.smarthome.routerutil.executors.GetSupportedRouterTimeZonesInteractor
import com.zenlavo.btstar.model.NotificationCommandClassDetails
import com.zenlavo.smartcamera.model.CameraTimeZone
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.JarURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ButtonAddNewItemBinding

/**
 * Inflates every layout through its ViewBinding class, so a layout that lacks a bound id, or holds
 * it in a view of another class, or has the wrong root, fails here; and reads the resources whose
 * size or shape the code relies on. A plain Application keeps the app's start-up out of a check of
 * resources only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * The app's theme, so the theme attributes the layouts reference resolve as they do in the
     * app.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.AppTheme
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        val failures = bindings.mapNotNull { cls ->
            try {
                // inflate(inflater, parent, attachToParent) is the form for layouts with a regular
                // root; it is static, so invoke is given null as the receiver.
                val threeArgs = cls.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.size == 3
                }
                if (threeArgs != null) {
                    // false: the FrameLayout gives the root its layout params, but the root is not
                    // added to it.
                    threeArgs.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    // <merge> layouts: inflated into the parent they are given.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                // null marks a binding that inflated; mapNotNull keeps only the failures.
                null
            } catch (e: InvocationTargetException) {
                // The innermost cause names what failed inside a nested inflation.
                var cause: Throwable = e.targetException
                // Walks the chain to its last cause; the message then shows both the outer
                // exception and this one.
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                "${cls.simpleName}: ${e.targetException} / $cause"
            }
        }
        // Guards against a scan that finds no classes and so passes with no failures.
        assertTrue("no binding classes found", bindings.isNotEmpty())
        // Compared with "" so that the assertion message lists every failure at once.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun committedRClassesKeepTheirIds() {
        val res = context.resources
        val pinned = listOf(
            com.zenlavo.btstar.R.string::class.java,
            com.zenlavo.btstar.R.raw::class.java,
            androidx.lifecycle.ktx.R.id::class.java,
            androidx.cardview.R.color::class.java,
            androidx.cardview.R.dimen::class.java,
            androidx.cardview.R.style::class.java,
        )
        val wrong = pinned.flatMap { type ->
            type.fields.mapNotNull { field ->
                val id = field.getInt(null)
                // Field names use '_' where resource names have '.', e.g. style CardView.Dark and
                // field CardView_Dark. A field whose id points at another resource shows as "field
                // -> actual name"; an id with no resource at all throws here.
                val name = res.getResourceEntryName(id).replace('.', '_')
                if (name == field.name) null else "${type.name}.${field.name} -> $name"
            }
        }
        assertEquals("", wrong.joinToString("\n"))
    }

    @Test
    fun arraysAndRawFilesFitTheirReaders() {
        val res = context.resources
        // Indexed by enum position: a short array throws, a reordered one shows another zone.
        val zones = res.getStringArray(R.array.cam_timezones)
        assertEquals(CameraTimeZone.values().map { it.stringRepresentation }, zones.toList())
        // One label per PPPPConnectionStatus value.
        assertEquals(
            PPPPConnectionStatus.values().size,
            res.getStringArray(R.array.camera_connection_status).size
        )
        assertEquals(4, res.getStringArray(R.array.sensor_notification_types).size)

        val lottie = listOf(
            R.raw.lottie_hold_pair_button, R.raw.lottie_mesh_active_purple_state,
            R.raw.lottie_mesh_connecting_new, R.raw.lottie_mesh_negotiating,
            R.raw.lottie_mesh_yellow_blinking, R.raw.lottie_setting_up_test,
            R.raw.lottle_mesh_active_green_state, R.raw.mesh_active_orange_state,
        )
        // Each animation must parse: a failed parse leaves the result's value null, and the entry
        // name in the message says which file failed.
        lottie.forEach { raw ->
            val result = LottieCompositionFactory.fromRawResSync(context, raw)
            assertTrue(res.getResourceEntryName(raw), result.value != null)
        }

        val details = res.openRawResource(com.zenlavo.btstar.R.raw.notification_details)
            .bufferedReader().use { Gson().fromJson(it, Array<NotificationCommandClassDetails>::class.java) }
        assertTrue(details.isNotEmpty() && details.all { it.text.isNotEmpty() })

        val zonesAsset = GetSupportedRouterTimeZonesInteractor.execute(context)
        assertTrue(zonesAsset.isNotEmpty() && zonesAsset.all { it.timeZone.isNotEmpty() })
    }

    private fun bindingClasses(): List<Class<*>> {
        // Any generated binding class serves to find the package the others share.
        val anchor = ButtonAddNewItemBinding::class.java
        val pkg = anchor.`package`!!.name
        val path = pkg.replace('.', '/')
        // Robolectric's class loader gives no code source, so the package is found by a resource.
        val url = anchor.classLoader!!.getResource("$path/${anchor.simpleName}.class")!!
        // In a jar: every entry under the package's path, with that path stripped.
        val names = if (url.protocol == "jar") {
            (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                .map { it.name }
                .filter { it.startsWith("$path/") }
                .map { it.removePrefix("$path/") }
        } else {
            // In a directory: the files beside the anchor's class file.
            File(url.toURI()).parentFile.list()!!.toList()
        }
        // Names with '$' are nested classes and are dropped; sorting keeps the failure list in a
        // stable order.
        return names.filter { it.endsWith("Binding.class") && '$' !in it }
            .sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }
}
