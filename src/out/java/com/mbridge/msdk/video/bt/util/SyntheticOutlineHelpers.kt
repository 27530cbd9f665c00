/*
 * Gathers small static helpers for string building, ASN.1 element reads, provider algorithm
 * registration, logging and activity-scoped ViewModel access. Many take a caller-owned
 * StringBuilder, append one value and return the text; the register helpers instead use that text
 * as a provider key. The object has no fields, so its calls share no state and need no order.
 */
package com.mbridge.msdk.video.bt.util

import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.mbridge.msdk.foundation.controller.c
import com.mbridge.msdk.foundation.tools.af
import com.mbridge.msdk.foundation.tools.ak
import com.pritero.remote_config.RemoteAdDetails
import com.pritero.ui.activities.TutorialActivity

import io.ktor.server.engine.EngineConnectorConfig

import java.io.IOException
import java.util.ServiceConfigurationError

import kotlin.jvm.internal.ReflectionFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays

object SyntheticOutlineHelpers {
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return ak.a(c.m().c(), dp)
    }

    /**
     * Appends the OID to sb and registers the whole text as a key with methodSuffix as its value.
     * For example, "Alg.Alias.Cipher." plus OID 1.2.3 gives the key "Alg.Alias.Cipher.1.2.3". It
     * then returns a new builder that holds bcName, while sb keeps the appended OID.
     */
    @JvmStatic
    fun registerAlgorithmAppendSuffix(
        sb: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        methodSuffix: String,
        bcName: String,
    ): StringBuilder {
        sb.append(identifier)
        provider.addAlgorithm(sb.toString(), methodSuffix)
        return StringBuilder().append(bcName)
    }

    /**
     * Computes (hash + shiftedResult) * jniArguments, and Int overflow wraps; for example, hash 3,
     * shifted 4 and multiplier 31 give 217.
     */
    @JvmStatic
    fun hashCombine(details: RemoteAdDetails, shiftedResult: Int, jniArguments: Int): Int {
        val firstResult = details.hashCode()
        return (firstResult + shiftedResult) * jniArguments
    }

    /**
     * Returns the host activity's factory, so ViewModels are scoped to the activity;
     * requireActivity throws IllegalStateException when the fragment is detached.
     */
    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, modelClass: String): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Returns a one-element iterator, and any Throwable raised while building the factory is
     * rethrown as ServiceConfigurationError.
     */
    @JvmStatic
    fun loadMainDispatcherFactories(): Iterator<MainDispatcherFactory> {
        try {
            return listOf(AndroidDispatcherFactory()).iterator()
        } catch (exception: Throwable) {
            throw ServiceConfigurationError(exception.message, exception)
        }
    }

    @JvmStatic
    fun getViewModelStore2(fragment: Fragment, modelClass: String): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    /**
     * ASN1OctetString.getInstance throws IllegalArgumentException when the element at that index
     * is not an octet string; unlike getOctetsCopyAt, no Arrays.clone is applied.
     */
    @JvmStatic
    fun getOctetsAt(octetString: ASN1Sequence, obtained: Int): ByteArray {
        return ASN1OctetString.getInstance(
            octetString.getObjectAt(obtained)
        ).getOctets()
    }

    @JvmStatic
    fun getDefaultViewModelCreationExtras2(fragment: Fragment, modelClass: String): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

    /**
     * A null message appends the text "null", as StringBuilder.append does.
     */
    @JvmStatic
    fun appendMessage(exception: IOException, sb: StringBuilder): String {
        sb.append(exception.message)
        return sb.toString()
    }

    @JvmStatic
    fun appendExceptionString(exception: Exception, sb: StringBuilder): String {
        sb.append(exception.toString())
        return sb.toString()
    }

    /**
     * Appends the exception's toString, which is its class name followed by its message.
     */
    @JvmStatic
    fun concatWithException(tag: String, exception: IOException): String {
        return StringBuilder(tag).append(exception).toString()
    }

    /**
     * Only bcName is read, as a string resource ID; getString throws Resources.NotFoundException
     * for an unknown ID.
     */
    @JvmStatic
    fun getActivityString(
        inState: String,
        remoteAppLink: String,
        tutorialActivity: TutorialActivity,
        bcName: Int,
        stringID: String,
    ): String {
        return tutorialActivity.getString(bcName)
    }

    @JvmStatic
    fun concatOid(prefixStr: String, objectIdentifier: ASN1ObjectIdentifier): String {
        return StringBuilder(prefixStr).append(objectIdentifier).toString()
    }

    @JvmStatic
    fun concatOidWith(
        prefixStr: String,
        objectIdentifier: ASN1ObjectIdentifier,
        encodedBytes: String,
    ): String {
        return StringBuilder(prefixStr).append(objectIdentifier).append(encodedBytes)
            .toString()
    }

    @JvmStatic
    fun appendKotlinClassName(
        factory: ReflectionFactory,
        jClass: Class<*>,
        sb: StringBuilder,
    ): String {
        sb.append(factory.getOrCreateKotlinClass(jClass))
        return sb.toString()
    }

    @JvmStatic
    fun appendSequenceSize(size: ASN1Sequence, sb: StringBuilder): String {
        sb.append(size.size())
        return sb.toString()
    }

    @JvmStatic
    fun appendTagNumber(tagNo: ASN1TaggedObject, sb: StringBuilder): String {
        sb.append(tagNo.getTagNo())
        return sb.toString()
    }

    @JvmStatic
    fun prependClassName(keyParameter: CipherParameters, oidPrefix: String): String {
        return oidPrefix + keyParameter.javaClass.getName()
    }

    /**
     * Registers in the same way as registerAlgorithmAppendSuffix, but returns a builder that
     * starts with variantString.
     */
    @JvmStatic
    fun registerAlgorithmNewBuilder(
        sb: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        methodSuffix: String,
        variantString: String,
    ): StringBuilder {
        sb.append(identifier)
        provider.addAlgorithm(sb.toString(), methodSuffix)
        return StringBuilder(variantString)
    }

    @JvmStatic
    fun addAlgorithmNewBuilder(
        provider: ConfigurableProvider,
        key: String,
        value: String,
        variantString: String,
    ): StringBuilder {
        provider.addAlgorithm(key, value)
        return StringBuilder(variantString)
    }

    /**
     * Returns a one-element iterator; failures are rethrown as ServiceConfigurationError in the
     * same way as loadMainDispatcherFactories.
     */
    @JvmStatic
    fun loadExceptionHandlers(): Iterator<CoroutineExceptionHandler> {
        try {
                return listOf(AndroidExceptionPreHandler()).iterator()
        } catch (exception: Throwable) {
                throw ServiceConfigurationError(exception.message, exception)
        }
    }

    /**
     * intern returns one shared instance for equal OIDs; malformed text makes the constructor
     * throw IllegalArgumentException.
     */
    @JvmStatic
    fun internOid(oidString: String): ASN1ObjectIdentifier {
        return ASN1ObjectIdentifier(oidString).intern()
    }

    /**
     * Passes only for null; any non-null value throws ClassCastException.
     */
    @JvmStatic
    fun assertNullConfig(opt: EngineConnectorConfig?) {
        if (opt != null) {
            throw ClassCastException()
        }
    }

    /**
     * The rule's anchor ID is the hash code of content from startIndex onward. For example, "abc"
     * with startIndex 1 gives "bc".hashCode(), which is 98*31+99 = 3137. A startIndex past the end
     * throws StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun addRuleFromSubstring(
        content: String,
        startIndex: Int,
        lp: RelativeLayout.LayoutParams,
        rule: Int,
    ) {
        val substring = content.substring(startIndex)
        lp.addRule(rule, substring.hashCode())
    }

    /**
     * Joins the prefix and the number, so "count=" and 5 give "count=5", then passes the result
     * with the tag to af.a.
     */
    @JvmStatic
    fun logInfo(prefix: String, messsage: Int, tag: String) {
        val sb = StringBuilder(prefix).append(messsage).toString()
        af.a(tag, sb)
    }

    /**
     * Appends the throwable's toString rather than just its message, then passes the text with the
     * tag to af.b.
     */
    @JvmStatic
    fun logError(prefix: String, message: Throwable, tag: String) {
        val sb = StringBuilder(prefix).append(message).toString()
        af.b(tag, sb)
    }

    /**
     * Like the other register helpers, but it returns nothing; sb keeps the appended OID.
     */
    @JvmStatic
    fun appendAndRegisterAlgorithm(
        sb: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        methodSuffix: String,
    ) {
        sb.append(identifier)
        provider.addAlgorithm(sb.toString(), methodSuffix)
    }

    /**
     * A null message appends "null" before the text is passed to af.a.
     */
    @JvmStatic
    fun logErrorMessage(exception: Throwable, sb: StringBuilder, tag: String) {
        sb.append(exception.message)
        af.a(tag, sb.toString())
    }

    /**
     * Only value reaches the encoder; the other arguments are not read.
     */
    @JvmStatic
    fun shouldEncodeElement(
        encoder: CompositeEncoder,
        prefixString: String,
        desc: SerialDescriptor,
        index: String,
        value: SerialDescriptor,
    ): Boolean {
        return encoder.shouldEncodeElementDefault(value)
    }

    /**
     * Does the same lookup as getOctetsAt, but Arrays.clone returns a separate array, so callers
     * can change it without touching the sequence's octets.
     */
    @JvmStatic
    fun getOctetsCopyAt(octetString: ASN1Sequence, obtained: Int): ByteArray {
        return Arrays.clone(
            ASN1OctetString.getInstance(
                octetString.getObjectAt(obtained)
            ).getOctets()
        )
    }
}
