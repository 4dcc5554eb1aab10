/*
 * Gson type token for deserializing a HashMap from Long keys to Boolean values.
 */
package com.github.cyvirel.utils.apputils

import com.google.gson.reflect.TypeToken

class BooleanHashMapType : TypeToken<HashMap<Long, Boolean>>()
