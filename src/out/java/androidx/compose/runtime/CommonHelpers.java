/*
 * Static, stateless helpers: hash-mixing steps that add a value's standard hash to an accumulator
 * and then multiply by a prime, StringBuilder concatenation in several argument orders, small int
 * and float arithmetic, and a few calls that build or raise exceptions. No method calls another or
 * shares state. The methods that take a StringBuilder mutate the caller's builder rather than a
 * copy.
 */
package androidx.compose.runtime;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.internal.InlineClassHelperKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.KotlinNothingValueException;

public abstract class CommonHelpers {
    /**
     * Long.hashCode folds the high and low 32 bits together. The sum and the product wrap on int
     * overflow instead of failing.
     */
    public static int hashLongThenMultiply(int accumulator, int prime, long value) {
        return (Long.hashCode(value) + accumulator) * prime;
    }

    /**
     * The exception object is returned only if the helper call returns normally, so a caller can
     * write it after a throw keyword.
     */
    public static KotlinNothingValueException throwNullCheck(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    public static int hashIntThenMultiply(int value, int accumulator, int prime) {
        return (Integer.hashCode(value) + accumulator) * prime;
    }

    /**
     * Linear remap: value 5, min 2, scale 10 and offset 1 give (5 - 2) * 10 + 1 = 31.
     */
    public static float scaleAndOffset(float value, float min, float scale, float offset) {
        return ((value - min) * scale) + offset;
    }

    /**
     * Each Key result is discarded. The five values are passed in argument order.
     */
    public static void keyAll(int value1, int value2, int value3, int value4, int value5) {
        Key_androidKt.Key(value1);
        Key_androidKt.Key(value2);
        Key_androidKt.Key(value3);
        Key_androidKt.Key(value4);
        Key_androidKt.Key(value5);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so accumulator 7, prime 31 and true
     * yield (1231 + 7) * 31 = 38378.
     */
    public static int hashBooleanThenMultiply(int accumulator, int prime, boolean value) {
        return (Boolean.hashCode(value) + accumulator) * prime;
    }

    /**
     * A null argument returns normally, and any non-null argument throws ClassCastException.
     */
    public static void checkNotNullCast(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Int overflow in the product or the sums wraps silently.
     */
    public static int multiplyAdd(int value, int scaleFactor, int offset1, int offset2) {
        return (value * scaleFactor) + offset1 + offset2;
    }

    public static int sumOfFour(int p1, int p2, int p3, int p4) {
        return p1 + p2 + p3 + p4;
    }

    /**
     * Mutates the caller's builder: the formatted color text comes first, then the opacity text.
     */
    public static void appendColorString(long color, String opacityString, StringBuilder sb) {
        sb.append(Color.toString_impl(color));
        sb.append(opacityString);
    }

    /**
     * Advances the iterator by one, so an exhausted iterator throws from next(). A null element
     * throws NullPointerException from getClass. Otherwise the new exception is returned, not
     * thrown.
     */
    public static ClassCastException nextAsClassCast(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * The offset counts back from the end, so offset 1 is the last element. Offset 0, or an offset
     * larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object elementFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Output order differs from parameter order: ('x', "a", "b") gives "abx". A null prefix throws
     * NullPointerException from the StringBuilder constructor, while null later arguments are
     * appended as "null".
     */
    public static String concatWithCharSuffix(char suffixChar, String prefix, String baseTag) {
        return new StringBuilder(prefix).append(baseTag).append(suffixChar).toString();
    }

    /**
     * For example, (3, 4, "(", ", ", ")") gives "(3, 4)".
     */
    public static String concatIntPair(int firstValue, int secondValue, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(firstValue).append(separator).append(secondValue).append(suffix).toString();
    }

    public static String appendIntTo(int id, String destination) {
        return new StringBuilder(destination).append(id).toString();
    }

    public static String concatIntAndSuffix(int id, String prefix, String suffix) {
        return new StringBuilder(prefix).append(id).append(suffix).toString();
    }

    /**
     * Returns the builder's whole content, including anything it already held, not just the two
     * appended parts. The other methods that take a builder behave the same way.
     */
    public static String appendIntThenStringTo(int value, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendLongThenStringTo(long value, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendObjectTo(Object obj, String destination) {
        return new StringBuilder(destination).append(obj).toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String appendStringsTo(String str1, String str2, StringBuilder sb) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendIntAndCharTo(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndCharTo(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the unfinished builder so callers can keep appending. The layout matches
     * concatIntPair.
     */
    public static StringBuilder newIntPairBuilder(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder newIntBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Unlike the constructors that take a prefix, appending a null prefix here yields "null"
     * instead of throwing.
     */
    public static StringBuilder newBuilderWith(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newLongBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newStringBuilder(String p1, String p2, String p3) {
        return new StringBuilder(p1).append(p2).append(p3);
    }
}
