package com.github.cyvirel.utils.apputils

import android.content.Context

class SharedPrefsBase {

//  Int
    companion object {
        fun putInt(context: Context?, prefName:String,  key: String?, `val`:Int){
            if(context != null) {
                // Mode 0 is MODE_PRIVATE; apply writes asynchronously, so the value may not be on
                // disk yet.
                val prefsEditor = context.getSharedPreferences(prefName, 0).edit()
                prefsEditor.putInt(key, `val`)
                prefsEditor.apply()
            }
        }

        fun getInt(context: Context?, prefName:String,  key: String?, defaultValue:Int):Int {
            if (context != null) {
                val preferences = context.getSharedPreferences(prefName, 0)
                return preferences.getInt(key, defaultValue)
            }
            // A null context falls back to defaultValue.
            return defaultValue
        }
    }
}
