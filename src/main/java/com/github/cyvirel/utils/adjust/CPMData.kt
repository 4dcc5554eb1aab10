/*
 * Immutable holder pairing an optional context with optional revenue and CPM values.
 */
package com.github.cyvirel.utils.adjust

import android.content.Context
import androidx.annotation.Keep

@Keep
data class CPMData(val context:Context?, val revenue: Double?, val cpm:Double?)
