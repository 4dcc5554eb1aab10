/*
 * Holds the Application and an optional defaults map for remote config. Builder.build() stores the
 * instance in the companion and then starts RemoteConfigManager initialization.
 * RemoteConfigManager.initialize reads the map back through the companion's defaults getter, which
 * is why init sets instance before calling it.
 */
package remoteconfig

import android.app.Application

class RemoteConfigApp {
    val app: Application
    val defaults: Map<String, Any>?

    constructor(app: Application, defaults: Map<String, Any>?) {
        this.app = app
        this.defaults = defaults
    }

    class Builder(private val app: Application) {
        private var defaults: Map<String, Any>? = null

        fun setDefaults(defaults: Map<String, Any>): Builder {
            this.defaults = defaults
            return this
        }

        /**
         * Uses an empty map when setDefaults was never called, because
         * RemoteConfigManager.initialize passes defaults to setDefaultsAsync with !!.
         */
        fun build() {
            if (defaults == null) {
                defaults = HashMap<String, Any>()
            }
            init(RemoteConfigApp(app, defaults))
        }
    }

    companion object {
        private var instance: RemoteConfigApp? = null
        val defaults: Map<String, Any>?
            get() {
                return instance?.defaults
            }

        /**
         * A second call replaces instance, so later reads of the companion's defaults return the
         * newer map; initialize is started with no completion callback.
         */
        fun init(remoteConfigApp: RemoteConfigApp) {
            instance = remoteConfigApp
            val manager = RemoteConfigManager.getInstance()
            manager.initialize(instance?.app, null)
        }
    }
}
