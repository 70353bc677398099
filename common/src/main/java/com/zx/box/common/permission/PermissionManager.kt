/*
 * Wraps the XXPermissions library behind one shared instance. check requests a set of permissions
 * and forwards the library's granted and denied callbacks to two lambdas, and checkGranded asks
 * whether the given permissions are already granted.
 */
package com.zx.box.common.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionManager private constructor() {
    
    /**
     * Both callbacks default to no-ops, so callers can pass only the one they need; each lambda
     * receives the permission list and the library's all or never flag unchanged.
     */
    fun check(
        activity: Activity?,
        manifest: Array<String>,
        success: (List<String>, all: Boolean) -> Unit = { _, _ -> },
        denied: (List<String>, never: Boolean) -> Unit = { _, _ -> }
    ) {
        XXPermissions.with(activity).permission(manifest).request(
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    success(permissions, all)
                }
                
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    denied(permissions, never)
                }
            }
        )
    }
    
    /**
     * Delegates to XXPermissions.isGranted with the given permissions spread as varargs.
     */
    fun checkGranded(activity: FragmentActivity?, vararg manifest: String) =
        XXPermissions.isGranted(activity, *manifest)
    
    companion object {
        // The private constructor leaves Holder as the only place an instance is created, so every
        // caller shares it.
        val instance: PermissionManager = Holder.INSTANCE
        
        object Holder {
            val INSTANCE = PermissionManager()
        }
    }
    
}
