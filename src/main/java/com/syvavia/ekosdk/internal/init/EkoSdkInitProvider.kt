package com.syvavia.ekosdk.internal.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.syvavia.ekosdk.internal.util.AppContext

/**
 * Declared in the SDK's manifest, so Android creates it when the app starts: it hands the
 * application context to the SDK. It serves no content.
 */
class EkoSdkInitProvider : ContentProvider() {

    companion object {
        @Volatile
        private var initialized = false

        fun isInitialized(): Boolean = initialized
    }

    override fun onCreate(): Boolean {
        AppContext.init(context!!)
        initialized = true
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
