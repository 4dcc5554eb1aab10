/*
 * Keeps one process-wide Context that other code reads through getRequiredContext. When the
 * provider is registered, Android creates it and calls onCreate, which stores the context. The
 * initialize method can set the context by hand instead, but only while nothing is stored yet.
 * Reading the context before either path has run throws IllegalStateException. The query, type,
 * insert, delete and update methods return null or 0 and serve no data.
 */
package com.github.zenberix.common

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

/**
 * ContentProvider to initialize the context for the permission library
 * This ensures context is available without requiring activity/fragment context in PermissionUtils
 */
internal class CommonPermissionProvider : ContentProvider() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var applicationContext: Context? = null

        @JvmStatic
        fun initialize(appContext: Context) {
            // The first call wins, and later calls are ignored once a context is stored, whereas
            // onCreate below overwrites the stored value unconditionally.
            if (applicationContext == null) {
                applicationContext = appContext.applicationContext
                Log.d("CommonPermissionProvider", "Context manually initialized")
            }
        }

        fun getRequiredContext(): Context {
            // Throws instead of returning null, so callers always get a non-null Context.
            return applicationContext ?: throw IllegalStateException(
                "Context not initialized. Make sure the CommonPermissionProvider is properly registered in your AndroidManifest.xml"
            )
        }
    }

    override fun onCreate(): Boolean {
        context?.let {
            // Falls back to the provider's own context when its applicationContext is null.
            applicationContext = it.applicationContext ?: it
            Log.d("CommonPermissionProvider", "Context initialized via ContentProvider")
        } ?: run {
            Log.e("CommonPermissionProvider", "Failed to initialize context via ContentProvider")
            return false
        }
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null // Not implementing query functionality
    }

    override fun getType(uri: Uri): String? {
        return null // Not implementing getType
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null // Not implementing insert
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0 // Not implementing delete
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0 // Not implementing update
    }
}
