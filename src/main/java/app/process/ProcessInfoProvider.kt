package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessInfoProvider {

    /**
     * Returns information about a particular process.
     *
     * @param processName the process name.
     * @param pid the process id.
     * @param importance the framework's importance for the process.
     * @return the process details.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int,
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails = buildProcessInfo(
        processName = processName,
        pid = pid,
        importance = importance,
        isDefaultProcess = false,
    )

    /**
     * pid and importance default to 0 when the caller has no value for them.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false,
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
        .setProcessName(processName)
        .setPid(pid).setImportance(importance)
        .setDefaultProcess(isDefaultProcess)
        .build()

    /**
     * Gets the process info [List] which has the same
     * user id as the parameter [context].
     *
     * @param context the application context.
     * @return the list of [CrashlyticsReport.Session.Event.Application.ProcessDetails] for all the running processes with
     * the same user id as the current process.
     */
    fun getSameUidProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val uid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list yields an empty list instead of
        // failing. Only processes under this app's uid are kept.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
            .orEmpty().filterNotNull()
            .filter { it.uid == uid }
            .map {
                buildProcessInfo(
                    processName = it.processName,
                    pid = it.pid,
                    importance = it.importance,
                    isDefaultProcess = it.processName == defaultProcessName
                )
            }
    }

    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val myPid = Process.myPid()
        // If this pid is not among the running processes, a fallback is built from the name alone,
        // with importance 0 and not marked default.
        return getSameUidProcesses(context).firstOrNull { it.pid == myPid }
            ?: buildProcessInfo(getCurrentProcessName(), pid = myPid)
    }

    /**
     * Returns the name of the current process, or an empty string when it
     * cannot be read on this Android version.
     */
    fun getCurrentProcessName() = when {
        // Process.myProcessName is used above API 33, and Application.getProcessName from API 28
        // to 33. Older versions return an empty string.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
        else -> ""
    }
}
