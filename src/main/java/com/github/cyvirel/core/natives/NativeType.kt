package com.github.cyvirel.core.natives

/**
 *
 * The types of native ad sizes
 */
enum class NativeType {
        /**
         * Declaration order fixes each ordinal, so reordering changes any ordinal-based use.
         */
        NATIVE_BANNER,
        NATIVE_120,
        NATIVE_LARGE,
        NATIVE_XL
}
