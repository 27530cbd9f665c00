/*
 * Stand-in for the theme-engine library's colour themes (see ThemeEngine.kt): each has its primary
 * colour and the overlay style that ThemeEngine applies; the first is the free (Monet) one.
 */
package com.quickersilver.themeengine

import com.ac.remote.tv.remote.control.screenmirroring.R

enum class Theme(val primaryColor: Int, val themeId: Int) {
    Monet(R.color.theme_engine_monet, R.style.ThemeEngine_Monet),
    Red(R.color.theme_engine_red, R.style.ThemeEngine_Red),
    Green(R.color.theme_engine_green, R.style.ThemeEngine_Green),
    Blue(R.color.theme_engine_blue, R.style.ThemeEngine_Blue);

    companion object {
        val TRUE_BLACK_OVERLAY = R.style.ThemeEngine_TrueBlack
    }
}
