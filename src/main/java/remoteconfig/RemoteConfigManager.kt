/*
 * A process-wide singleton wraps FirebaseRemoteConfig. initialize copies the defaults from
 * RemoteConfigApp, applies fetch settings and starts fetchAndActivate. When the fetch completes,
 * it reports success, logs the timing and, in debug mode, dumps a comparison of local and remote
 * values. The typed getters find each value through getRemoteValue. When debug mode is on or the
 * value's source is static, they answer from the local defaults map instead of Firebase. Until
 * initialize has run, remoteConfig is null, so every getter returns its fallback.
 */
package remoteconfig

import android.content.Context
import android.util.Log
import app.ads.AdLog
import app.ads.FirebaseEvents
import app.utils.DebugUtils
import callback.CompletionCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import java.util.Calendar
import java.util.TreeSet
import kotlin.jvm.JvmStatic

/**
 * Get instances through getInstance, because getRemoteValue always reads the singleton's
 * remoteConfig rather than this object's.
 */
class RemoteConfigManager {
    private var remoteConfig: FirebaseRemoteConfig? = null
    private var defaults: Map<String, Any>? = null
    /**
     * Set from DebugUtils.isDebugEnabled in initialize. When true, getters prefer a local default
     * if the key has one, and fetch completion logs the comparison.
     */
    private var enabled = false

    /**
     * Collects only keys whose active value came from the backend, in getAll's iteration order;
     * the set is empty before initialization.
     */
    fun getRemoteKeys(): Set<String> {
        val keys: MutableSet<String> = LinkedHashSet()

        if (remoteConfig != null)
        {
            val all = remoteConfig!!.getAll()
            if(all!=null)
            for (entry in all.entries)
            {
                val key = entry.key

                // source 2: value fetched from the remote backend
                if (entry.value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE)
                    keys.add(key)
            }
        }

        return keys
    }

    /**
     * Returns the library's key set for the prefix as is, or a new empty set before
     * initialization.
     */
    fun getKeysWithPrefix(prefix: String): Set<String>
    {
        if(remoteConfig!=null)
        {
            val keys = remoteConfig!!.getKeysByPrefix(prefix)

            if (keys != null) {
                return  keys
            }
        }

        return LinkedHashSet<String>()
    }

    /**
     * Returns an empty string for a null key, before initialization, or when Firebase returns
     * null.
     */
    fun getString(key: String?): String {
        var ret_string = ""

        if (key == null) {
            Log.d("ADH_Remote_Config", "RemoteConfig: Key is null!")
            return ""
        }

        Log.d("ADH_Remote_Config", "RemoteConfig: check Firebase: $key")

        val value = getRemoteValue(key) ?: return ret_string

        // source 0: static value, nothing set for this key
        if (getInstance().isEnabled() || value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            if (defaults != null && defaults!!.containsKey(key)) {
                val value = defaults!![key]

                if (value is String) {
                    return value
                }
            }
        }

        if (remoteConfig != null) {
            ret_string = remoteConfig!!.getString(key) ?: ret_string
        }

        return ret_string
    }

    fun getBoolean(key: String?): Boolean {
        return getBooleanOrDefault(key, false)
    }

    /**
     * Returns def for a null key or before initialization.
     */
    fun getBooleanOrDefault(key: String?, def: Boolean = false): Boolean {
        var ret_bool = def


        if (key == null) {
            Log.d("ADH_Remote_Config", "RemoteConfig: Key is null!")
            return def
        }

        Log.d("ADH_Remote_Config", "RemoteConfig: check Firebase: $key")

        val value = getRemoteValue(key) ?: return ret_bool
        val source = value.getSource()
        val remoteconfigManager = getInstance()

        // Unlike getString, once this branch is taken the result never comes from Firebase. A
        // missing key or a non-Boolean default yields ret_bool. Example: the source is static and
        // defaults holds "flag" to the String "true", so the result is def.
        if (remoteconfigManager.isEnabled() || source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            if (defaults == null || !defaults!!.containsKey(key)) {
                return ret_bool
            }

            if (defaults != null) {
                val value = defaults!![key]

                return if (value is Boolean) value else ret_bool
            }
        }

        if (remoteConfig != null) {
            ret_bool = remoteConfig!!.getBoolean(key)
        }

        return ret_bool
    }

    fun getLong(key: String?): Long {
        var ret_long = 0L

        if (key == null) {
            Log.d("ADH_Remote_Config", "RemoteConfig: Key is null!")
            return ret_long
        }

        Log.d("ADH_Remote_Config", "RemoteConfig: check Firebase: $key")

        val value = getRemoteValue(key) ?: return ret_long

        val source = value.getSource()
        val remoteConfigManager = getInstance()

        // Defaults are converted: Int 3 becomes 3L, Double 2.9 truncates to 2L, and the String
        // "7.5" parses to 7L. An unparsable String or any other type gives 0L without asking
        // Firebase; only a key absent from defaults falls through.
        if (remoteConfigManager.isEnabled() || source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            if (defaults != null && defaults!!.containsKey(key)) {
                val value = defaults!![key]

                if (value is Long) {
                    ret_long = value
                } else if (value is Number) {
                    ret_long = value.toLong()
                } else if (value is String) {
                    ret_long = value.toDoubleOrNull()?.toLong() ?: 0L
                }

                return  ret_long
            }
        }

        if (remoteConfig != null) {
            ret_long = remoteConfig!!.getLong(key)
        }

        return ret_long
    }


    /**
     * Returns null until initialize has set remoteConfig, and that null makes each typed getter
     * return its fallback early.
     */
    fun getRemoteValue(key: String?): FirebaseRemoteConfigValue? {
        if (key == null) {
            Log.d("ADH_Remote_Config", "RemoteConfig: Key is null!")
            return null
        }
        return getInstance().remoteConfig?.getValue(key)
   }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * A null context returns before any state is set. fetchStartTime is recorded first so that the
     * timing event covers the whole setup and fetch.
     */
    fun initialize(context: Context?, completeCallback: CompletionCallback?) {

        if (context == null)
        {
            AdLog.logDebug("ADH_Remote_Config", "RemoteConfig: Context is null!")
            return
        }
        fetchStartTime = Calendar.getInstance().timeInMillis
        enabled = DebugUtils.isDebugEnabled(context)
        defaults = RemoteConfigApp.defaults
        remoteConfig = FirebaseRemoteConfig.getInstance()

        if (remoteConfig != null) {
            // defaults!! throws if RemoteConfigApp holds no map; RemoteConfigApp.Builder.build
            // always supplies at least an empty one.
            remoteConfig!!.setDefaultsAsync(defaults!!)
        }

        // Allows at most one backend fetch per 3600 seconds and gives each fetch 10 seconds. Both
        // settings are applied before fetchAndActivate starts.
        val builder = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600)
        builder.setFetchTimeoutInSeconds(10)

        val configSetting = builder.build()


        if (remoteConfig != null) {
            remoteConfig!!.setConfigSettingsAsync(configSetting)
        }

        val task = remoteConfig?.fetchAndActivate()

        if(task!=null)
            // Runs once the task finishes. curTime is taken before the caller's callback, so the
            // callback's work is not counted in the logged timing, which is recorded for both
            // success and failure.
            task.addOnCompleteListener { completeTask ->
                val curTime = Calendar.getInstance().timeInMillis
                if (completeCallback != null) {
                    completeCallback.onCompleted(completeTask.isSuccessful)
                }

               if (completeTask.isSuccessful)
                {
                    AdLog.logDebug("ADH_Remote_Config", "RemoteConfig: Sync Successful")
                    if (enabled)
                    {
                         logComparison(getRemoteKeys())
                    }
                }
                else {
                    AdLog.logDebug("ADH_Remote_Config", "RemoteConfig: Sync Failed")
                }

                FirebaseEvents.logTiming(context, "remote_config_init_time", fetchStartTime, curTime)
            }
    }

     /**
      * Splits the message into 4000-character pieces to keep each Log.d entry within the Android
      * log line limit. Example: length 9000 gives i = 0..2 and pieces 0–4000, 4000–8000 and
      * 8000–end. A length of exactly 8000 also logs a third, empty piece.
      */
     fun logChunked(message: String) {
        val maxLogSize = 4000
        for (i in 0..message.length / maxLogSize) {
            val start = i * maxLogSize
            val end = (i + 1) * maxLogSize
            val subMessage = if (end < message.length) message.substring(start, end) else message.substring(
                start
            )
            Log.d("ADH_Remote_Config", subMessage)
        }
    }

    /**
     * Sorts the default keys with a TreeSet and then classifies them as local-only, remote-only,
     * equal in both, or different. Values are compared as text, so default 5 and remote "5" count
     * as the same, while default 5.0 and remote "5" differ.
     */
    fun logComparison(remoteValuesKeys : Set<String>) {

        val def = defaults

        // Only a null map aborts; an empty map still runs and lists every remote key as
        // remote-only.
        if(def==null)
        {
            Log.w("ADH_Remote_Config", "RemoteConfig: Default Map is empty!")
            return
        }

        var localKeys : Set<String>

           val local = StringBuilder()
            val remote = StringBuilder()
            val diff = StringBuilder()
            val same = StringBuilder()


            val localPresent: MutableList<String> = ArrayList()
            val sameList: MutableList<String> = ArrayList()

            val diffList: MutableList<String> = ArrayList()


            localKeys = TreeSet<String>(def.keys)



        remote.append(" ----------------------- Remote Keys -----------------------\n")

        // Remote-only keys keep the order of the set passed in, which for getRemoteKeys is not
        // sorted.
        for (key in remoteValuesKeys)
                {

                    if (!localKeys.contains(key))
                    {
                        // Pads each key to 40 columns so the values line up; longer keys are not
                        // cut.
                        val line = String.format("%-40s", key)
                        remote.append(line)
                                .append(" : ")
                                .append(remoteConfig?.getValue(key)?.asString())
                                .append("\n")
                    }
                }
        remote.append("\n")

            for (key in localKeys)
            {
                val localValue: Any? = def[key]

                if (remoteValuesKeys.contains(key))
                {
                    val remoteValue = remoteConfig?.getValue(key)?.asString() ?: ""

                    // A null default always counts as different, even against an empty remote
                    // value.
                    if (localValue != null && remoteValue == localValue.toString())
                    {
                        sameList.add(key)
                    } else
                    {
                        diffList.add(key)
                    }
                }
                else
                {
                    localPresent.add(key)
                }
            }

            local.append(" ----------------------- Local Keys -----------------------\n")
            for (key in localPresent)
            {
                val line = String.format("%-40s", key)
                local.append(line)
                    .append(" : ")
                    .append(def[key])
                    .append("\n")
            }
            local.append("\n")

        same.append(" ----------------------- Local and Remote List that has the SAME value -----------------------\n")

            for (key in sameList)
            {
                val line = String.format("%-40s", key)
                same.append(line)
                    .append(" : ")
                    .append(def[key])
                    .append("\n")
            }

            same.append("\n")

        diff.append(" ----------------------- Local and Remote List that has the DIFFERENT value - KEY : Local Value(Remote Value) -----------------------\n")

            for (key in diffList)
            {
                val line = String.format("%-40s", key)
                diff.append(line)
                    .append(" : ")
                    .append(def[key])
                    .append("(")
                    .append(remoteConfig?.getValue(key)?.asString())
                    .append(")")
                    .append("\n")
            }

            diff.append("\n")

            // Sections are logged in the order local-only, remote-only, different, same, each
            // through its own chunked call.
            logChunked(local.toString())
            logChunked(remote.toString())
            logChunked(diff.toString())
            logChunked(same.toString())
            logChunked("\n")
    }

    companion object {
        private var instance: RemoteConfigManager? = null
        private var fetchStartTime: Long = 0
        private var publishedSource = "published"


        /**
         * Creates the single instance on the first call and returns the same one afterwards.
         */
        @JvmStatic
         fun getInstance(): RemoteConfigManager
        {
            if (instance == null)
            {
                instance = RemoteConfigManager()
            }
            return instance!!
        }
    }
}
