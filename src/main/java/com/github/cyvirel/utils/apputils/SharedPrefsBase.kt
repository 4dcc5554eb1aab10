/*
 * Reads and writes Int values in a named private SharedPreferences file. A null context makes
 * writes do nothing and makes reads return the default.
 */
package com.github.cyvirel.utils.apputils

import android.content.Context

class SharedPrefsBase {

//  Int
    companion object {
        fun putInt(context: Context?, prefName:String,  key: String?, value:Int){
            if(context != null) {
                // apply writes asynchronously, so the value may not be on
                // disk yet.
                val prefsEditor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                prefsEditor.putInt(key, value)
                prefsEditor.apply()
            }
        }

        fun getInt(context: Context?, prefName:String,  key: String?, defaultValue:Int):Int {
            if (context != null) {
                val preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                // The default is also returned when the key is absent, while a non-Int value
                // stored under the key throws ClassCastException.
                return preferences.getInt(key, defaultValue)
            }
            return defaultValue
        }
    }
}
