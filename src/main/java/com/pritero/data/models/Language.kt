/*
 * One language option; isSelected is a var, so selection changes in place.
 */
package com.pritero.data.models

import androidx.annotation.Keep

@Keep
data class Language( val language: String, val flag: String, val countryCode: String, var isSelected: Boolean = false)
