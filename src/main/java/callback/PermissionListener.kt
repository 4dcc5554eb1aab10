package callback

/** The result of a permission request: all granted, or the ones denied. */
interface PermissionListener {
    fun onGranted()
    fun onDenied(deniedPermissions: List<String>)
}
