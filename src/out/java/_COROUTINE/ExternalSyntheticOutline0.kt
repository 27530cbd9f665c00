/*
 * Stateless inline helpers for small arithmetic, hash combining, reading a list from the end,
 * string building and throwing, plus calls that touch Compose and Hilt types. Each returns or
 * throws directly with no shared state, so the order of calls does not matter.
 */
package _COROUTINE

import android.view.translation.ViewTranslationCallback
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.AndroidComposeViewTranslationCallback
import dagger.hilt.EntryPoints

object ExternalSyntheticOutline0 {

    /**
     * Subtracts, scales, then shifts: value 5, delta 1, multiplier 2, offset 3 give (5 - 1) * 2 +
     * 3 = 11.
     */
    inline fun scaleAndShiftFloat(value: Float, delta: Float, multiplier: Float, offset: Float): Float = (value - delta) * multiplier + offset

    /**
     * Ignores obj and always throws ClassCastException.
     */
    @Throws(ClassCastException::class)
    inline fun castOrThrow(obj: Any?): Nothing = throw ClassCastException()

    /**
     * An Int's hashCode is the Int itself, so 3, 4 and 31 give (3 + 4) * 31 = 217.
     */
    inline fun hashIntCombine(first: Int, second: Int, multiplier: Int): Int = (first.hashCode() + second) * multiplier

    /**
     * Appends the four values in order and hands the finished string to
     * EntryPoints.throwIllegalStateException.
     */
    inline fun appendFieldsAndThrow(sb: StringBuilder, value1: Int, value2: String, value3: String, value4: String): Unit {
        sb.append(value1)
        sb.append(value2)
        sb.append(value3)
        sb.append(value4)
        EntryPoints.throwIllegalStateException(sb.toString())
    }

    inline fun sumFourInts(value1: Int, value2: Int, value3: Int, value4: Int): Int = value1 + value2 + value3 + value4

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so small values hash to themselves:
     * 5L, 0 and 31 give 155.
     */
    inline fun hashLongCombine(value: Long, second: Int, multiplier: Int): Int = (value.hashCode() + second) * multiplier

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true, 0 and 31 give 38161.
     */
    inline fun hashBoolCombine(value: Boolean, second: Int, multiplier: Int): Int = (value.hashCode() + second) * multiplier

    inline fun getTranslationCallback(): ViewTranslationCallback = AndroidComposeViewTranslationCallback

    /**
     * offset counts back from the end: 1 gives the last element, while 0 or anything above size
     * throws IndexOutOfBoundsException.
     */
    inline fun getFromEndArrayList(list: ArrayList<Any?>, offset: Int): Any? = list[list.size - offset]

    inline fun getFromEndList(list: List<Any?>, offset: Int): Any? = list[list.size - offset]

    inline fun concatStringInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

    inline fun concatStringIntString(prefix: String, value: Int, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

    inline fun concatMixedParts(first: String, second: Int, third: String, fourth: Int, fifth: String): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    inline fun concatStrings(first: String, second: String): String = first + second

    inline fun concatThreeStrings(head: String, middle: String, tail: String): String = StringBuilder(head).append(middle).append(tail).toString()

    inline fun concatWithBuilder(prefix: String, sb: StringBuilder): String = StringBuilder(prefix).append(sb).toString()

    /**
     * These append helpers write into the caller's builder, so the returned string also holds
     * whatever sb contained before.
     */
    inline fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    inline fun appendIntString(sb: StringBuilder, value: Int, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    inline fun appendLongString(sb: StringBuilder, value: Long, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    inline fun appendStringChar(sb: StringBuilder, value: String, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    inline fun appendStrings(sb: StringBuilder, value: String, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    inline fun buildIntString(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    inline fun buildLongString(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /**
     * Throws NullPointerException with part2 as message when part1 is null; otherwise returns a
     * new empty builder that does not contain part1.
     */
    inline fun newCheckedBuilder(part1: String?, part2: String): StringBuilder {
        if (part1 == null) throw NullPointerException(part2)
        return StringBuilder()
    }

    inline fun buildThreeStrings(head: String, middle: String, tail: String): StringBuilder = StringBuilder(head).append(middle).append(tail)

    /**
     * Builds five Key values and discards them.
     */
    inline fun useKeysAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Unit {
        Key(first)
        Key(second)
        Key(third)
        Key(fourth)
        Key(fifth)
    }

    /**
     * Color(value.toULong()) treats value as an already packed Color, not an ARGB int; its
     * toString is appended, then suffix.
     */
    inline fun appendColorString(value: Long, sb: StringBuilder, suffix: String): Unit {
        sb.append(Color(value.toULong()).toString())
        sb.append(suffix)
    }

    @Throws(ClassCastException::class)
    inline fun throwElementCast(element: Modifier.Element): Nothing = throw ClassCastException()

    /**
     * Throws only for a non-null obj; null returns normally.
     */
    @Throws(ClassCastException::class)
    inline fun throwIfNotNull(obj: Any?): Unit {
        if (obj != null) throw ClassCastException()
    }

    /**
     * The same appends as appendFieldsAndThrow, but returns without throwing.
     */
    inline fun appendFourParts(sb: StringBuilder, value1: Int, value2: String, value3: String, value4: String): Unit {
        sb.append(value1)
        sb.append(value2)
        sb.append(value3)
        sb.append(value4)
    }
}
