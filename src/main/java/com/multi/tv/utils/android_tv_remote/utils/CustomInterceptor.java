/*
 * Implements Android's InputConnection as a pure logging recorder: each callback writes its name
 * and arguments to the debug log under one tag, then returns a fixed refusal value (false, 0 or
 * null), or nothing for closeConnection. No text, selection, composing region or cursor is kept,
 * so calls do not affect one another and may arrive in any order. Because nothing is applied or
 * stored, this connection can show what the caller sends but not act as a real editor.
 */
package com.multi.tv.utils.android_tv_remote.utils;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only field is the static log tag, so every instance behaves identically and carries no
 * per-connection data.
 */
public class CustomInterceptor implements android.view.inputmethod.InputConnection {

    /**
     * Filtering the debug log by this tag shows every intercepted call in the order it arrived.
     */
    private static final String TAG = "CustomInterceptor";

    @Override
    public boolean beginBatchEdit() {
        Log.d(TAG, "beginBatchEdit called");
        // No batch is opened, so nested begin/end pairs are not counted and endBatchEdit answers
        // false as well.
        return false;
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        Log.d(TAG, "clearMetaKeyStates called with states: " + states);
        return false;
    }

    @Override
    public void closeConnection() {
        Log.d(TAG, "closeConnection called");
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        Log.d(TAG, "commitCompletion called with completion: " + text);
        return false;
    }

    @Override
    public boolean commitContent(@NonNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        Log.d(TAG, "commitContent called with inputContentInfo: " + inputContentInfo + " flags: " + flags + " opts: " + opts);
        return false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        Log.d(TAG, "commitCorrection called with correction: " + correctionInfo);
        return false;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // String concatenation turns the CharSequence into its plain text, so any styling spans
        // are dropped from the log line, and a null text prints as "null".
        Log.d(TAG, "commitText called with text: " + text + " and newCursorPosition: " + newCursorPosition);
        // The text is neither stored nor forwarded, and newCursorPosition is used only in the log
        // message.
        return false;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Log.d(TAG, "deleteSurroundingText called with beforeLength: " + beforeLength + " and afterLength: " + afterLength);
        return false;
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Log.d(TAG, "deleteSurroundingTextInCodePoints called with beforeLength: " + beforeLength + " and afterLength: " + afterLength);
        return false;
    }

    @Override
    public boolean endBatchEdit() {
        Log.d(TAG, "endBatchEdit called");
        return false;
    }

    @Override
    public boolean finishComposingText() {
        Log.d(TAG, "finishComposingText called");
        return false;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        Log.d(TAG, "getCursorCapsMode called with reqModes: " + reqModes);
        // Zero means no capitalization flags are reported, whatever modes reqModes asks for.
        return 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        Log.d(TAG, "getExtractedText called with request: " + request + " and flags: " + flags);
        // Returning null offers no snapshot of the text, and the request is not kept for later
        // updates.
        return null;
    }

    @Nullable
    @Override
    public Handler getHandler() {
        Log.d(TAG, "getHandler called");
        // No Handler is supplied by this class.
        return null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        Log.d(TAG, "getSelectedText called with flags: " + flags);
        // The flags argument is used only in the log message, since there is never a selection to
        // return.
        return null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        Log.d(TAG, "getTextAfterCursor called with maxChars: " + n + " and flags: " + flags);
        // With no stored text, n is not used to limit anything and the result is null even when n
        // is zero.
        return null;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        Log.d(TAG, "getTextBeforeCursor called with maxChars: " + n + " and flags: " + flags);
        return null;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        Log.d(TAG, "performContextMenuAction called with id: " + id);
        return false;
    }

    @Override
    public boolean performEditorAction(int actionCode) {
        Log.d(TAG, "performEditorAction called with actionCode: " + actionCode);
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        Log.d(TAG, "performPrivateCommand called with action: " + action + " and data: " + data);
        return false;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        Log.d(TAG, "reportFullscreenMode called with enabled: " + enabled);
        return false;
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        Log.d(TAG, "requestCursorUpdates called with cursorUpdateMode: " + cursorUpdateMode);
        return false;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        Log.d(TAG, "sendKeyEvent called with event: " + event);
        // The key event is only logged through its string form and is not dispatched anywhere.
        return false;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        Log.d(TAG, "setComposingRegion called with start: " + start + " and end: " + end);
        return false;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        Log.d(TAG, "setComposingText called with text: " + text + " and newCursorPosition: " + newCursorPosition);
        return false;
    }

    @Override
    public boolean setSelection(int start, int end) {
        Log.d(TAG, "setSelection called with start: " + start + " and end: " + end);
        // Start and end are not range-checked, so negative or reversed values are logged as given
        // and still answered with false.
        return false;
    }
}
