package com.pritero.utils

/**
 * The fixed IR codes of the Android TV number pad (AndroidTvNumPadDialog): NEC frames at 38 kHz,
 * made as tools/make_ir_assets.py makes the code database's (digit d is command d + 17, back 15,
 * clear 40). The SAMSUNG_ set is on Samsung_TV_1's address (0x07), the other set on NEC address
 * 0x00. Each ...IR constant is the carrier frequency of its pattern.
 */
object AppConstants {

    /** 9 ms leader, 4.5 ms space, then address, ~address, command, ~command (LSB first) and a stop mark. */
    private fun nec(address: Int, command: Int): IntArray {
        val out = arrayListOf(9000, 4500)
        for (byte in listOf(address, address.inv(), command, command.inv())) {
            for (i in 0 until 8) out += listOf(560, if ((byte shr i) and 1 == 1) 1690 else 560)
        }
        out += 560
        return out.toIntArray()
    }

    const val NUMPAD_0IR = 38000
    val NUMPAD_0 = nec(0x00, 17)
    const val NUMPAD_1IR = 38000
    val NUMPAD_1 = nec(0x00, 18)
    const val NUMPAD_2IR = 38000
    val NUMPAD_2 = nec(0x00, 19)
    const val NUMPAD_3IR = 38000
    val NUMPAD_3 = nec(0x00, 20)
    const val NUMPAD_4IR = 38000
    val NUMPAD_4 = nec(0x00, 21)
    const val NUMPAD_5IR = 38000
    val NUMPAD_5 = nec(0x00, 22)
    const val NUMPAD_6IR = 38000
    val NUMPAD_6 = nec(0x00, 23)
    const val NUMPAD_7IR = 38000
    val NUMPAD_7 = nec(0x00, 24)
    const val NUMPAD_8IR = 38000
    val NUMPAD_8 = nec(0x00, 25)
    const val NUMPAD_9IR = 38000
    val NUMPAD_9 = nec(0x00, 26)
    const val NUMPAD_BACKIR = 38000
    val NUMPAD_BACK = nec(0x00, 15)
    const val NUMPAD_CLEARIR = 38000
    val NUMPAD_CLEAR = nec(0x00, 40)

    const val SAMSUNG_NUMPAD_0IR = 38000
    val SAMSUNG_NUMPAD_0 = nec(0x07, 17)
    const val SAMSUNG_NUMPAD_1IR = 38000
    val SAMSUNG_NUMPAD_1 = nec(0x07, 18)
    const val SAMSUNG_NUMPAD_2IR = 38000
    val SAMSUNG_NUMPAD_2 = nec(0x07, 19)
    const val SAMSUNG_NUMPAD_3IR = 38000
    val SAMSUNG_NUMPAD_3 = nec(0x07, 20)
    const val SAMSUNG_NUMPAD_4IR = 38000
    val SAMSUNG_NUMPAD_4 = nec(0x07, 21)
    const val SAMSUNG_NUMPAD_5IR = 38000
    val SAMSUNG_NUMPAD_5 = nec(0x07, 22)
    const val SAMSUNG_NUMPAD_6IR = 38000
    val SAMSUNG_NUMPAD_6 = nec(0x07, 23)
    const val SAMSUNG_NUMPAD_7IR = 38000
    val SAMSUNG_NUMPAD_7 = nec(0x07, 24)
    const val SAMSUNG_NUMPAD_8IR = 38000
    val SAMSUNG_NUMPAD_8 = nec(0x07, 25)
    const val SAMSUNG_NUMPAD_9IR = 38000
    val SAMSUNG_NUMPAD_9 = nec(0x07, 26)
    const val SAMSUNG_NUMPAD_BACKIR = 38000
    val SAMSUNG_NUMPAD_BACK = nec(0x07, 15)
    const val SAMSUNG_NUMPAD_CLEARIR = 38000
    val SAMSUNG_NUMPAD_CLEAR = nec(0x07, 40)
}
