/*
 * Gson type token for deserializing a HashMap from Long keys to Int values.
 */
package com.github.cyvirel.utils.apputils

import com.google.gson.reflect.TypeToken

class IntegerHashMapType : TypeToken<HashMap<Long, Int>>()
