// Stand-in for Firebase Crashlytics: the process details of a crash report's session event.
package com.google.firebase.crashlytics.internal.model

abstract class CrashlyticsReport {
    abstract class Session {
        abstract class Event {
            abstract class Application {
                class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean) {
                    class Builder {
                        private var processName = ""
                        private var pid = 0
                        private var importance = 0
                        private var defaultProcess = false

                        fun setProcessName(processName: String) = apply { this.processName = processName }

                        fun setPid(pid: Int) = apply { this.pid = pid }

                        fun setImportance(importance: Int) = apply { this.importance = importance }

                        fun setDefaultProcess(defaultProcess: Boolean) = apply { this.defaultProcess = defaultProcess }

                        /**
                         * Fields that were never set build here with these defaults. The AutoValue
                         * builders in Crashlytics throw IllegalStateException for missing
                         * properties instead.
                         */
                        fun build() = ProcessDetails(processName, pid, importance, defaultProcess)
                    }

                    companion object {
                        @JvmStatic
                        fun builder() = Builder()
                    }
                }
            }
        }
    }
}
