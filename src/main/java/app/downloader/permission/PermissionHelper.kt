package app.downloader.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.media.extract.EventLogger

/** The storage permission downloads need, asked of the user once a screen opens. */
object PermissionHelper {
    const val REQUEST_CODE = 21

    @JvmStatic
    val logger = EventLogger("permission")

    private val needed: Array<String>
        get() = if (Build.VERSION.SDK_INT < 29) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    fun shouldRequest(context: Context): Boolean = needed.any {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }

    fun request(activity: Activity) = requestPermissions(activity, needed)

    fun requestPermissions(activity: Activity, permissions: Array<String>) {
        if (permissions.isNotEmpty()) ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    /** A screen came back from the system's settings: the permission is asked again if still missing. */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        logger.log { "result $requestCode $resultCode" }
        if (requestCode == REQUEST_CODE && shouldRequest(activity)) request(activity)
    }

    fun release() {
        logger.log { "release" }
    }
}
