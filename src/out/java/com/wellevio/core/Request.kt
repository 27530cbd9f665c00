/*
 * Abstract class whose two untyped fields, body and url, hold different objects depending on which
 * constructor ran; that constructor also sets classId. Each group of methods casts the fields to
 * what its constructor stored. The groups are: header text with parameters, span position lookups
 * over subclass span sizes, broadcast receiver registration through a delegate's context, a menu
 * item wrapper cache, a two-slot range and a media loader factory. A method should only be called
 * on an instance built by a constructor that fills the fields it casts.
 */
package com.wellevio.core

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import androidx.media3.common.util.NetworkTypeObserver
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.google.android.material.progressindicator.DrawingDelegate
import io.ktor.http.HeaderFieldValueSeparators
import io.ktor.http.HeaderValueParam
import java.io.File
import java.io.IOException
import java.io.Serializable

abstract class Request : ModelLoaderFactory<Uri, Any> {
    abstract fun invalidateSpecValues()
    abstract fun getSpanSize(position: Int): Int
    abstract fun requestCancelAnimatorAfterCurrentCycle()
    abstract fun cancelAnimatorImmediately()
    abstract fun onChange()
    abstract fun startAnimator()
    abstract fun registerAnimatorsCompleteCallback(callback: Animatable2Compat.AnimationCallback?)
    abstract fun unregisterAnimatorsCompleteCallback()
    abstract fun getApplyableNightMode(): Int
    abstract fun preceding(indicatorIndex: Int): IntArray?
    abstract fun following(indicatorIndex: Int): IntArray?

    @JvmField
    var body: Any? = null
    @JvmField
    var url: Any? = null
    val classId: Int

    /**
     * For classId 4, url and body each get a SparseIntArray, and url is what
     * invalidateSpanIndexCache clears. Every other classId gets a two-element IntArray in body,
     * which getRange reuses.
     */
    constructor(ignored: Byte, classId: Int) {
        this.classId = classId

        when (classId) {
            4 -> {
                this.url = SparseIntArray()
                body = SparseIntArray()
            }

            else -> {
                body = IntArray(2)
            }
        }
    }
    /**
     * Fills body with count new ActiveIndicator entries. A count of zero or less gives an empty
     * list.
     */
    constructor(count: Int) {
        classId = 6
        val result =  ArrayList<DrawingDelegate.ActiveIndicator>()
        for (i in 0 until count) {
            result.add(DrawingDelegate.ActiveIndicator())
        }
        this.body = result
    }

    constructor(context: Context) {
        classId = 2
        this.url = context
    }

    /**
     * Here body holds the delegate whose mContext setup and cleanup use to register and unregister
     * the receiver.
     */
    constructor(delegate: AppCompatDelegateImpl) {
        this.classId = 1
        this.body = delegate
    }

    /**
     * Expects body to hold the model Class and url a Context. The File and Uri loaders for that
     * class come from multiFactory.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        @Suppress("UNCHECKED_CAST")
        val db = this.body as Class<Any>
        val sc = this.url as Context
        return QMediaStoreUriLoader(sc, multiFactory.build(File::class.java, db), multiFactory.build(Uri::class.java, db), db)
    }
    /**
     * Matches names case-insensitively and returns the value of the first match, or null if there
     * is none.
     */
    open fun parameter(name: String): String? {
        val ln = this.body as List<HeaderValueParam>
        for (value in ln) {
            if (value.name.equals(name, ignoreCase = true)) {
                return value.value
            }
        }
        return null
    }

    open fun cleanup() {
        val length = this.url as NetworkTypeObserver.Receiver?
        if (length != null) {
            try {
                (this.body as AppCompatDelegateImpl).mContext.unregisterReceiver(length)
            } catch (ignored: IllegalArgumentException) {
                // Receiver was not registered
            }
            // The receiver is cleared after unregistering, so setup creates a fresh one.
            this.url = null
        }
    }
    /**
     * Unregisters any earlier receiver first. If the subclass's filter has no actions, nothing is
     * registered and url stays null. Otherwise a new receiver is created and registered against
     * the delegate's context.
     */
    open fun setup() {
        cleanup()
        val length = createIntentFilterForBroadcastReceiver()
        if (length.countActions() == 0) {
            return
        }

        if (this.url == null) {
            this.url = NetworkTypeObserver.Receiver(this, 1)
        }
        (this.body as AppCompatDelegateImpl).mContext.registerReceiver(this.url as NetworkTypeObserver.Receiver?, length)
    }

    abstract fun createIntentFilterForBroadcastReceiver(): IntentFilter
    /**
     * Header-style value: url holds the main text and body holds its parameters, which toString
     * and parameter read.
     */
    constructor(content: String, parameters: List<HeaderValueParam>) {
        classId = 7
        this.url = content
        this.body = parameters
    }
    open fun getText(): String {
        return (this.url as String?)
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }
    /**
     * Only classId 7 is formatted. Example: text "text/plain" with the parameter charset=utf-8
     * gives "text/plain; charset=utf-8". The buffer is sized for "; " and "=" per parameter (3
     * characters) plus the name and value lengths.
     */
    override fun toString(): String {
        if (classId != 7) {
            return super.toString()
        }

        val url = this.url as String
        val params = this.body as List<HeaderValueParam>
        if (params.isEmpty()) return url

        val originalLength = url.length
        val headersLength = params.sumOf { 3 + it.name.length + it.value.length }
        return buildString(originalLength + headersLength) {
            append(url)
            params.forEach { (name, value) ->
                append("; ")
                append(name)
                append("=")
                // A value wrapped in quotes with no unescaped quote inside is kept as it is
                val isQuoted = value.length >= 2 && value.first() == '"' && value.last() == '"' && run {
                    var startIndex = 1
                    do {
                        val index = value.indexOf('"', startIndex)
                        if (index == value.lastIndex) break
                        var slashesCount = 0
                        var slashIndex = index - 1
                        while (value[slashIndex] == '\\') {
                            slashesCount++
                            slashIndex--
                        }
                        if (slashesCount % 2 == 0) return@run false
                        startIndex = index + 1
                    } while (startIndex < value.length)
                    true
                }
                // Empty values and values containing separators are quoted and escaped
                if (value.isEmpty() || (!isQuoted && value.any { it in HeaderFieldValueSeparators })) {
                    append("\"")
                    for (ch in value) {
                        when (ch) {
                            '\\' -> append("\\\\")
                            '\n' -> append("\\n")
                            '\r' -> append("\\r")
                            '\t' -> append("\\t")
                            '"' -> append("\\\"")
                            else -> append(ch)
                        }
                    }
                    append("\"")
                } else {
                    append(value)
                }
            }
        }
    }
    /**
     * Walks every earlier position, starting a new row when the spans fill spanCount or overflow
     * it. Example: sizes 1, 2, 2 with spanCount 3 at position 2: the sum reaches 3 after the first
     * two items, so the row becomes 1, and 0+2≤3 keeps the item in row 1.
     */
    open fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
        var indexGroup = 0
        var spanSum = 0
        val profilePosSpanSize: Int = getSpanSize(adapterPosition)
        for (i in 0 until adapterPosition) {
            val size: Int = getSpanSize(i)
            spanSum += size
            if (spanSum == spanCount) {
                indexGroup++
                spanSum = 0
            } else if (spanSum > spanCount) {
                indexGroup++
                spanSum = size
            }
        }
        return if (spanSum + profilePosSpanSize <= spanCount) {
            indexGroup
        } else indexGroup + 1
    }
    /**
     * Same walk as getSpanGroupIndex, but it returns the column. Example: sizes 2, 2 with
     * spanCount 3 at position 1: the index is 2, and 2+2>3 wraps the item, so it returns 0.
     */
    open fun getSpanIndex(adapterPosition: Int, spanCount: Int): Int {
        val span: Int = getSpanSize(adapterPosition)
        if (span == spanCount) {
            return 0
        }
        var spanIndex = 0
        for (i in 0 until adapterPosition) {
            val size: Int = getSpanSize(i)
            spanIndex += size
            if (spanIndex == spanCount) {
                spanIndex = 0
            } else if (spanIndex > spanCount) {
                spanIndex = size
            }
        }
        return if (spanIndex + span <= spanCount) {
            spanIndex
        } else 0
    }
    open fun invalidateSpanIndexCache() {
        (this.url as SparseIntArray).clear()
    }
    /**
     * Returns the same array on every call, so each result overwrites the previous one. Equal or
     * negative bounds give null.
     */
    open fun getRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) {
            return null
        }
        val values: IntArray = body as IntArray
        values[0] = start
        values[1] = end
        return values
    }

    /**
     * Caches one wrapper per SupportMenuItem, so repeated calls return the same wrapper. Other
     * items are returned unchanged. url must hold a Context.
     */
    open fun getMenuItemWrapper(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            val supportItem = item as SupportMenuItem
            if (this.body == null) {
                this.body = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
            }
            var menuItem: MenuItem? =
                (this.body as SimpleArrayMap<SupportMenuItem, MenuItem>)[supportItem]
            if (menuItem == null) {
                menuItem = MenuItemWrapperICS(this.url as Context, supportItem)
                (this.body as SimpleArrayMap<SupportMenuItem, MenuItem>).put(supportItem, menuItem)
            }
            return menuItem
        }
        return item
    }
}
