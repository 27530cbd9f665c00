/*
 * Wraps the platform SpeechRecognizer for one-shot dictation. start posts all recognizer work to
 * the main looper, creates a fresh recognizer with a free-form intent, and passes the top text and
 * its confidence to the Listener. isActive turns true at start and false on a result, on an error,
 * when no recognizer exists, or on stop.
 */
package com.multi.tv.utils.android_tv_remote.remote_communication_tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/** Written from AndroidTVWifiRemoteFragment's calls: the phone's speech recognizer turns speech into text for the TV. */
class RemoteXVoiceInput(private val context: Context) {

    interface Listener {
        fun onTextResults(text: String?, confidence: Double)
        fun onError(type: Int, description: String?)
    }

    /**
     * SpeechRecognizer has to be created and used on the main thread, so both start and stop hop
     * onto it.
     */
    private val main = Handler(Looper.getMainLooper())
    private var recognizer: SpeechRecognizer? = null

    /**
     * Volatile because callers may read it from any thread while the main-thread callbacks clear
     * it.
     */
    @Volatile
    var isActive = false
        private set

    fun start(listener: Listener) {
        // Set before posting, so callers see the session as active at once, before the recognizer
        // exists.
        isActive = true
        main.post {
            // Type 1 (no recognizer on this phone) shows the voice help text.
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                isActive = false
                listener.onError(1, "no recognizer")
                return@post
            }
            recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
                setRecognitionListener(object : RecognitionListener {
                    override fun onResults(results: Bundle?) {
                        isActive = false
                        // Results come best first; a missing bundle or list yields null text.
                        // Missing scores give 0.0. Example: scores [0.92, 0.4] yield 0.92 widened
                        // from float to about 0.9200000167.
                        val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                        val scores = results?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
                        listener.onTextResults(texts?.firstOrNull(), scores?.firstOrNull()?.toDouble() ?: 0.0)
                    }
                    override fun onError(error: Int) {
                        isActive = false
                        // The platform error code is passed through as is, with no description.
                        listener.onError(error, null)
                    }
                    // The remaining callbacks are left empty, so partial results and audio levels
                    // are ignored.
                    override fun onReadyForSpeech(params: Bundle?) {}
                    override fun onBeginningOfSpeech() {}
                    override fun onRmsChanged(rmsdB: Float) {}
                    override fun onBufferReceived(buffer: ByteArray?) {}
                    override fun onEndOfSpeech() {}
                    override fun onPartialResults(partialResults: Bundle?) {}
                    override fun onEvent(eventType: Int, params: Bundle?) {}
                })
                startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
            }
        }
    }

    fun stop() {
        isActive = false
        // The Handler runs posts in order, so a stop right after start destroys the recognizer
        // that start creates.
        main.post { recognizer?.destroy(); recognizer = null }
    }
}
