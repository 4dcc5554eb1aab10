/*
 * Lazily creates one shared Constant on the first getInstance call, and any caller can change its
 * nullable value.
 */
package com.github.cyvirel.json_api

class Constant {

    var value: String? = null

    companion object {
        private var instance: Constant? = null
        fun getInstance(): Constant {
            if(instance == null)
                instance = Constant()
            return instance as Constant
        }
    }

}
