/*
 * Gson type token for deserializing a HashMap from Long keys to String values.
 */
package com.github.cyvirel.utils.apputils

import com.google.gson.reflect.TypeToken

class StringHashMapType : TypeToken<HashMap<Long, String>>()
