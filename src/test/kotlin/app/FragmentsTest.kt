/*
 * Exercises a set of small utilities under Robolectric, one test per area. The areas are time
 * marks, a backoff policy driven by a replaceable Clock, transaction helpers on a framework SQLite
 * database, and closing with suppression. The rest are a protobuf-style data encoder, an Objenesis
 * instantiator, process info, and platform helpers ranging from random and theme overlays to a
 * user agent built from registered library versions. Tests that touch shared singletons restore
 * them before returning.
 */
package app

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteTransactionListener
import android.os.Process
import androidx.appcompat.view.ContextThemeWrapper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.backoff.BackoffPolicy
import app.encoding.CountingOutputStream
import app.encoding.DataEncoder
import app.instantiator.ObjectStreamInstantiator
import app.process.ProcessInfoProvider
import app.random.RandomCompat
import app.storage.Deserializer
import app.storage.Serializer
import app.storage.TypedStore
import app.theme.ThemeOverlays
import app.util.arrays.ArrayComparisons
import app.version.HeartBeatInfo
import app.version.KotlinDetector
import app.version.LibraryVersion
import app.version.LibraryVersionFactory
import app.version.UserAgentProvider
import app.version.UserAgentPublisher
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.proto.AtProtobuf
import java.io.IOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rng.PlatformRandom
import sqlite.SqliteTransactions
import time.Clock
import time.MonotonicTimeSource
import time.TimeSourceFacade
import util.closing.closeFinally
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentsTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun timeMarksAreOrdered() {
        val first = TimeSourceFacade.markNow()
        val second = MonotonicTimeSource.markNow()
        // Marks from the facade and from the monotonic source are subtracted and compared with
        // each other, so they are expected on one time base. elapsedNow on the first mark is read
        // after both marks and must cover their gap.
        assertTrue(second - first >= 0)
        assertTrue(first.elapsedNow() >= second - first)
        assertTrue(first <= second)
    }

    @Test
    fun backoffFollowsCallersClock() {
        // The clock is a fake whose time and jitter the test moves by hand, so each wait is
        // checked to the millisecond.
        var now = 1_000L
        var jitter = 0L
        Clock.instance = object : Clock() {
            override fun currentTimeMillis() = now
            override fun randomDelayMillis() = jitter
        }
        val policy = BackoffPolicy()
        // Requests must still be refused at millis past the current fake time and allowed one
        // millisecond later.
        fun blockedFor(millis: Long) {
            now += millis
            assertFalse(policy.isRequestAllowed)
            now += 1
            assertTrue(policy.isRequestAllowed)
        }
        // With zero jitter, the 429 blocks for 2 ms and the following 503 for 4 ms, so the wait
        // doubles from one retryable response to the next.
        policy.onResponse(429)
        blockedFor(2)
        policy.onResponse(503)
        blockedFor(4)
        // A jitter of 1 shl 40, about 1.1e12 ms, far exceeds any normal delay, so the next wait is
        // capped at MAX_RETRY_DELAY_MILLIS.
        jitter = 1L shl 40
        policy.onResponse(500)
        blockedFor(BackoffPolicy.MAX_RETRY_DELAY_MILLIS)
        // A 404 leaves requests allowed at once, while the 400 after it waits DEFAULT_DELAY_MILLIS
        // rather than a doubled retry delay.
        policy.onResponse(404)
        assertTrue(policy.isRequestAllowed)
        policy.onResponse(400)
        blockedFor(BackoffPolicy.DEFAULT_DELAY_MILLIS)
        // Restores the real clock, since Clock.instance is shared with every later test in the
        // process.
        Clock.instance = Clock()
    }

    @Test
    fun sqliteTransactionsOnFrameworkDatabase() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (v INTEGER)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val db = FrameworkSQLiteOpenHelperFactory()
            .create(SupportSQLiteOpenHelper.Configuration.builder(context).callback(callback).build()).writableDatabase
        // The helper's begin is paired with the database's own success and end calls, so row 1 is
        // committed.
        SqliteTransactions.beginTransaction(db)
        db.execSQL("INSERT INTO t VALUES (1)")
        db.setTransactionSuccessful()
        db.endTransaction()
        val events = mutableListOf<String>()
        // This transaction ends without setTransactionSuccessful, so it rolls back; the listener
        // sees begin then rollback.
        SqliteTransactions.beginTransactionWithListener(db, object : SQLiteTransactionListener {
            override fun onBegin() { events += "begin" }
            override fun onCommit() { events += "commit" }
            override fun onRollback() { events += "rollback" }
        })
        db.execSQL("INSERT INTO t VALUES (2)")
        db.endTransaction()
        assertEquals(listOf("begin", "rollback"), events)
        // Only the row from the committed transaction remains.
        db.query("SELECT v FROM t").use { assertTrue(it.moveToFirst() && it.getInt(0) == 1 && it.count == 1) }
    }

    @Test
    fun closeFinallyKeepsCloseFailureAsSuppressed() {
        var closed = 0
        // With a null cause, the close runs once and there is nothing to attach.
        AutoCloseable { closed++ }.closeFinally(null)
        val cause = IllegalStateException()
        val failure = IOException()
        // With a cause given, the close failure is not thrown but added to the cause's suppressed
        // list.
        AutoCloseable { throw failure }.closeFinally(cause)
        assertEquals(1, closed)
        assertSame(failure, cause.suppressed.single())
    }

    /**
     * A plain class for the encoder to register; its one field is written as protobuf field 1.
     */
    class Named(val name: String)

    @Test
    fun dataEncoderWritesRegisteredObject() {
        val field = FieldDescriptor.builder("name").withProperty(AtProtobuf().tag(1).build()).build()
        val encoder = DataEncoder.builder()
            .configure { it.registerEncoder(Named::class.java, ObjectEncoder<Named> { n, ctx -> ctx.add(field, n.name) }) }
            .build()
        assertArrayEquals(byteArrayOf(0x0A, 2, 'o'.code.toByte(), 'k'.code.toByte()), encoder.encodeToBytes(Named("ok")))
        val counter = CountingOutputStream()
        encoder.encode(Named("okay"), counter)
        /**
         * The count of 6 is the 4 bytes of "ok" above plus the two extra characters of "okay".
         */
        assertEquals(6L, counter.count)
    }

    @Test
    fun objectStreamInstantiatorFailsWithoutStreamMethod() {
        // Construction itself throws, wrapping a NoSuchMethodException, before newInstance is ever
        // called.
        val e = assertThrows(ObjenesisException::class.java) {
            object : ObjectStreamInstantiator<String>(String::class.java) {
                override fun newInstance() = ""
            }
        }
        assertTrue(e.cause is NoSuchMethodException)
    }

    @Test
    fun processInfoOfCurrentProcess() {
        // Under Robolectric, the current process reports this pid and a name equal to the package
        // name.
        val info = ProcessInfoProvider.getCurrentProcessInfo(context)
        assertEquals(Process.myPid(), info.pid)
        assertEquals(context.packageName, info.processName)
    }

    @Test
    fun platformHelpers() {
        val compat = RandomCompat()
        assertTrue(compat.defaultRandom() is PlatformRandom)
        val cause = Exception()
        val extra = Exception()
        compat.addSuppressed(cause, extra)
        assertSame(extra, cause.suppressed.single())

        assertTrue(ArrayComparisons.longArraysEqual(longArrayOf(1, 2), longArrayOf(1, 2)))
        // A null array never equals a non-null one.
        assertFalse(ArrayComparisons.longArraysEqual(longArrayOf(1), null))

        // Given the filled icon-button widget style, createThemedContext wraps the context in the
        // matching filled icon-button theme overlay.
        val themed = ThemeOverlays.createThemedContext(context, null, 0, MaterialR.style.Widget_Material3_Button_IconButton_Filled)
        assertEquals(MaterialR.style.ThemeOverlay_Material3_Button_IconButton_Filled, (themed as ContextThemeWrapper).themeResId)

        // Versions registered on the shared HeartBeatInfo are appended at the end of the user
        // agent; the list is cleared afterwards so other tests do not see it.
        HeartBeatInfo.instance.registeredVersions += LibraryVersion.create("beat", "2")
        // The executor runs each task inline on the calling thread.
        val runtime = ComponentRuntime.builder { it.run() }
            .addComponent(UserAgentProvider.component())
            .addComponent(LibraryVersionFactory.createForLibrary("fire", "1.0"))
            .addComponent(Component.of(context, Context::class.java))
            .addComponent(LibraryVersionFactory.createForContext("kotlin") { KotlinDetector.getKotlinVersion() })
            .build()
        val agent = runtime.get(UserAgentPublisher::class.java).userAgent
        // The other entries may come in any order, so they are compared as a set once " beat/2" is
        // stripped.
        assertEquals(setOf("fire/1.0", "kotlin/${KotlinVersion.CURRENT}"), agent.removeSuffix(" beat/2").split(' ').toSet())
        assertTrue(agent.endsWith(" beat/2"))
        HeartBeatInfo.instance.registeredVersions.clear()

        // Serializer and Deserializer are empty markers here; the format does the conversion
        // itself, through toString and toInt.
        val ints = object : Serializer<Int>, Deserializer<Int> {}
        val format = object : TypedStore {
            @Suppress("UNCHECKED_CAST")
            override fun <T> read(deserializer: Deserializer<out T>, string: String) = string.toInt() as T
            override fun <T> write(serializer: Serializer<in T>, value: T) = value.toString()
        }
        assertEquals(42, format.read(ints, format.write(ints, 42)))
    }
}
