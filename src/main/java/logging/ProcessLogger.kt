/*
 * Writes logs under the FirebaseCrashlytics tag, gated by level, and builds ProcessInfo records
 * for this app's processes. getRunningProcesses keeps the ActivityManager entries with the app's
 * uid and marks the one named like the application's process as default. getCurrentProcess picks
 * the entry for the current pid and otherwise builds a record from platform process-name APIs.
 * Both companion instances hold no state.
 */
package logging

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log

import report.ProcessInfo
import report.ProcessInfoBuilder
import report.ProcessInfoValue

class ProcessLogger {

    companion object {
        @JvmField
        val defaultInstance = ProcessLogger()
        @JvmField
        val alternateInstance = ProcessLogger()

        @JvmStatic
        fun getRunningProcesses(ctx: Context): ArrayList<ProcessInfo> {
            val uid = ctx.applicationInfo.uid
            val name = ctx.applicationInfo.processName
            // "activity" is the ActivityManager service name; a missing service or a null process
            // list gives an empty result.
            val manager = ctx.getSystemService("activity") as? ActivityManager
            val running: List<ActivityManager.RunningAppProcessInfo?> =
                manager?.runningAppProcesses ?: emptyList()
            return running.filterNotNull()
                .filter { it.uid == uid }
                .mapTo(ArrayList<ProcessInfo>()) { info ->
                    val builder = ProcessInfoBuilder()
                    // A process without a name aborts the whole call with NullPointerException
                    // instead of being skipped.
                    val processName = info.processName ?: throw NullPointerException("Null processName")
                    builder.processName = processName
                    builder.pid = info.pid
                    // Each bit marks one field as set: 1 for pid, 2 for importance and 4 for
                    // defaultProcess.
                    builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                    builder.importance = info.importance
                    builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                    builder.defaultProcess = processName == name
                    builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                    builder.build()
                }
        }
    }

    /** True if the level is at least 4 or the tag is loggable at that level. */
    fun isLoggable(level: Int): Boolean = 4 <= level ||
            Log.isLoggable("FirebaseCrashlytics", level)

    /** Logs at DEBUG if logging is enabled. */
    fun logDebug(msg: String) {
        // DEBUG is 3, below the threshold of 4, so this logs only when the tag is enabled at that
        // level.
        if (isLoggable(3)) Log.d("FirebaseCrashlytics", msg, null)
    }

    fun getCurrentProcess(ctx: Context): ProcessInfo {
        val pid = Process.myPid()
        // The cast requires every listed ProcessInfo to be a ProcessInfoValue, or it throws
        // ClassCastException.
        val current = getRunningProcesses(ctx).firstOrNull { (it as ProcessInfoValue).pid == pid }
        if (current != null) return current
        // Fallback names: API > 33 → myProcessName(), API >= 28 → getProcessName(), else ""
        val processName = if (Build.VERSION.SDK_INT > 33) Process.myProcessName()
            else if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else ""
        val builder = ProcessInfoBuilder()
        builder.processName = processName
        builder.pid = pid
        builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
        // A process that ActivityManager does not list is recorded with importance 0 and as not
        // the default process, whatever its name.
        builder.importance = 0
        builder.defaultProcess = false
        // Bits 2 and 4 are set together because importance and defaultProcess were both assigned
        // above.
        builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
        return builder.build()
    }

    /** Logs at VERBOSE if logging is enabled. */
    fun logVerbose(msg: String) {
        // VERBOSE is 2, so this logs only when the tag is enabled at that level.
        if (isLoggable(2)) Log.v("FirebaseCrashlytics", msg, null)
    }

    /** Logs at WARN if logging is enabled. */
    fun logWarning(msg: String, tr: Exception?) {
        // WARN is 5, which is at least 4, so warnings are always logged; tr may be null.
        if (isLoggable(5)) Log.w("FirebaseCrashlytics", msg, tr)
    }
}
