/*
 * Combines several unrelated roles, chosen by the $r8$classId set at construction: a text holder
 * whose toString gives the symbol for ids 0 and 6, a Gson ObjectConstructor that throws, an emoji2
 * callback that stops on an emoji matching the symbol, and an info logger under the PlayCore tag.
 * The no-argument and int constructors leave symbol null.
 */
package io.ktor.util.internal;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.EmojiProcessor$EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.fragment.app.Fragment$5$$ExternalSyntheticOutline0;

import com.applovin.impl.a0$$ExternalSyntheticOutline0;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class Symbol implements EmojiProcessor$EmojiProcessCallback, ObjectConstructor {
    public final int $r8$classId;
    public String symbol;

    public Symbol() {
        this.$r8$classId = 4;
    }

    public Symbol(int ignored) {
        this.$r8$classId = 2;
    }

    public Symbol(String symbol, int classId, int ignored) {
        this.$r8$classId = classId;
        this.symbol = symbol;
    }

    public Symbol(String symbol, int classId) {
        this.$r8$classId = classId;
        switch (classId) {
            case 3:
                // Only id 3 builds a prefix from the process UID and PID ahead of the given
                // symbol; every other id stores the symbol as passed.
                this.symbol = _BOUNDARY$$ExternalSyntheticOutline0.m("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ").concat(symbol);
                break;
            case 6:
                this.symbol = symbol;
                break;
            default:
                this.symbol = symbol;
                break;
        }
    }

    public static String formatMessage(String tag, String message, Object... args) {
        // Formats only when args are given, using Locale.US so the output doesn't follow the
        // device locale. On a bad format string the error is logged, and the args are joined with
        // ", " instead.
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(message), e);
                message = a0$$ExternalSyntheticOutline0.m(message, " [", TextUtils.join(", ", args), "]");
            }
        }
        return Fragment$5$$ExternalSyntheticOutline0.m(tag, " : ", message);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Never returns; each call throws JsonIOException with the stored symbol as its message.
        throw new JsonIOException(this.symbol);
    }

    @Override // androidx.emoji2.text.EmojiProcessor$EmojiProcessCallback
    public final Object getResult() {
        return this;
    }

    @Override // androidx.emoji2.text.EmojiProcessor$EmojiProcessCallback
    public final boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        // A non-matching emoji returns true so processing continues; a match returns false to
        // stop.
        if (!TextUtils.equals(sequence.subSequence(start, end), this.symbol)) {
            return true;
        }
        // Keeps the low two bits of mCache and sets 4, so 3 becomes 7 and 8 becomes 4.
        rasterizer.mCache = (rasterizer.mCache & 3) | 4;
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.$r8$classId) {
            case 0:
                return this.symbol;
            case 6:
                return this.symbol;
            default:
                return super.toString();
        }
    }

    public final void logInfo(String message, Object... args) {
        // 4 is Log.INFO; formatting is skipped when info logging is off for PlayCore.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.symbol, message, args));
        }
    }
}
