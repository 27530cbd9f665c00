/*
 * Bundles several unrelated roles into one open class, and the single owner field is cast to a
 * different type by each group of methods. The roles are RSA-wrapped master key generation over an
 * MkiCounter, a read from a nested ConcurrentHashMap, a class data search over package fragments,
 * ad-load and TV remote connection callbacks that act on their owner, and Kotlin metadata and
 * descriptor visitors. Most methods cast owner on entry, so an instance serves only the methods
 * that match the object it was built with, and other calls fail with ClassCastException. The Int
 * constructor picks between the map and counter roles. Any other owner is passed to the primary
 * constructor directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lge.lib.lgcast.iface

import android.util.Base64
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.`WorkerWrapper$1`
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.ironsource.`cs$$ExternalSyntheticLambda4`
import com.lge.lib.lgcast.func.MkiCounter
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.RunUtil
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.activities.tv_remote.`AndroidIrTvRemoteActivity$$ExternalSyntheticLambda5`
import com.pritero.ui.activities.tv_remote.`AndroidIrTvRemoteActivity$connectToDevice$1$1$1$$ExternalSyntheticLambda0`
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment
import com.pritero.utils.Logger
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
import dagger.hilt.EntryPoints
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import javax.crypto.Cipher
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.`ReadKotlinClassHeaderAnnotationVisitor$KotlinMetadataArgumentVisitor$1`
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonPath

//------------------------------------------------------------------------------------------------
open class MasterKeyFactoryIF(@JvmField val owner : Any?) : AndroidTvListener, IScarLoadListener,
    DeclarationDescriptorVisitor<Any?, Unit>, KotlinJvmBinaryClass.AnnotationArgumentVisitor, ClassDataFinder {

    // Kind 6 backs a descriptor cache; any other kind backs master key creation with indices starting at 10
    constructor(kind : Int) : this(
        when (kind) {
            // Example: kind 6 gives a map with initial capacity 16 for use by get. Kind 0 or 7
            // gives a counter, and the first createKeys call on it hands out indices 10 and 11.
            6 -> ConcurrentHashMap<Any, Any>(16)
            else -> MkiCounter().apply { count = 10 }
        }
    )

    //--------------------------------------------------------------------------------------------
    fun createKeys(pubKeyB64 : String?) : ArrayList<MasterKey> {

        // The cast sits outside the try, so an instance built with any other owner throws
        // ClassCastException here instead of returning an empty list. For example,
        // MasterKeyFactoryIF(6).createKeys fails at this point.
        val counter = owner as MkiCounter
        // buffer is replaced by a fresh empty list if anything reaches the outer catch, so callers
        // get either both generated keys or an empty list.
        var buffer = ArrayList<MasterKey>()

        try {

            var pubKey : PublicKey? = null
            // A null input skips decoding and reaches the Invalid public Key throw below, which
            // gives an empty result.
            if (pubKeyB64!=null) {
                try {
                    // The string must be Base64 of an X.509 SubjectPublicKeyInfo that holds an RSA
                    // key. Malformed Base64 or a non-RSA or corrupt key throws, the exception is
                    // passed to EntryPoints.a, and pubKey stays null.
                    val pubKeyBytes : ByteArray? = Base64.decode(pubKeyB64, Base64.DEFAULT)
                    val pubKeySpec : X509EncodedKeySpec? = if(pubKeyBytes==null) null else X509EncodedKeySpec(pubKeyBytes)
                    pubKey = if(pubKeySpec==null) null else KeyFactory.getInstance("RSA").generatePublic(pubKeySpec)
                    if (pubKey==null)
                        throw Exception()
                } catch (e : Exception) {
                    EntryPoints.a(e)
                    pubKey = null
                }
            }

            // Every parse failure ends here, so the outer catch returns an empty list and the
            // counter is left unchanged because the loop never starts.
            if (pubKey==null)
                throw Exception("Invalid public Key")

            buffer.clear()

            // Exactly two keys are made per call, and each takes the next counter value as its
            // one-byte index.
            for (i in 0..1) {
                val mk = MasterKey()

                // The counter is an Int, but the index keeps only its low byte. Counts 10 and 11
                // give bytes 10 and 11, while 127 and 128 give 127 and -128, so indices repeat
                // every 256 keys. The counter advances even if later steps for this key fail.
                mk.mki = byteArrayOf(counter.count++.toByte())

                // Each key is 30 random bytes. getInstanceStrong throws NoSuchAlgorithmException
                // when no strong source is configured, and in that case a default SecureRandom
                // fills the array instead.
                val keyBytes = ByteArray(30)
                try {
                    SecureRandom.getInstanceStrong().nextBytes(keyBytes)
                } catch (e: Exception) {
                    EntryPoints.a(e)
                    SecureRandom().nextBytes(keyBytes)
                }
                // Zero bytes are replaced so the key never contains 0x00
                for (q in 0..keyBytes.size - 1)
                    // Example: a 0x00 byte at position 4 becomes 99 and all other values stay as
                    // they are, so each key byte takes one of 255 values rather than 256.
                    if (keyBytes[q].toInt() == 0)
                        keyBytes[q] = 99
                mk.key = keyBytes

                // If encoding fails, mkiSecureText is null, but the key is still added to the
                // list.
                mk.mkiSecureText = try {
                    if (mk.mki == null)
                        throw Exception("Invalid data")
                    Base64.encodeToString(mk.mki, Base64.DEFAULT)
                } catch (e: Exception) {
                    EntryPoints.a(e)
                    null
                }

                mk.keySecureText = try {
                    if (mk.key == null)
                        throw Exception("Invalid data")
                    // OAEP with SHA-1 adds 42 bytes of overhead, so the 30-byte key fits any RSA
                    // modulus of 72 bytes or more, such as the 256 bytes of a 2048-bit key. If the
                    // cipher or encryption throws, keySecureText is null while key still holds the
                    // plain bytes, and the MasterKey is still added.
                    val pkCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
                    pkCipher.init(Cipher.ENCRYPT_MODE, pubKey)
                    Base64.encodeToString(
                        pkCipher.doFinal(mk.key!!),
                        Base64.DEFAULT
                    )
                } catch (e: Exception) {
                    EntryPoints.a(e)
                    null
                }

                buffer.add(mk)
            }

        } catch (e: Exception) {
            EntryPoints.a(e)
            buffer = ArrayList()
        }

        return buffer
    }

    //--------------------------------------------------------------------------------------------
    override fun findClassData(classId : ClassId) : ClassData? {
        // Only valid when owner is a PackageFragmentProviderOptimized. Fragments of the class's
        // package are searched in the order packageFragments returns them, and any that are not
        // DeserializedPackageFragmentImpl are skipped. The first non-null ClassData wins, and null
        // means no fragment knows the class.
        val provider = owner as PackageFragmentProviderOptimized
        val packageFqName = classId.packageFqName
        for (fragment in DescriptorUtilKt.packageFragments(provider, packageFqName)) {
            if (fragment is DeserializedPackageFragmentImpl) {
                val data = fragment.classDataFinder.findClassData(classId)
                if (data != null)
                    return data
            }
        }
        return null
    }

    //--------------------------------------------------------------------------------------------
    fun get(descriptor : SerialDescriptor, tombstone : JsonPath.Tombstone?) : Any? {
        // owner is the kind-6 map, keyed by descriptor, and each of its values is a map keyed by
        // tombstone. A missing descriptor entry and a missing tombstone entry both yield null, and
        // a null tombstone is looked up as an ordinary key in the inner map. Nothing is inserted.
        val map = (owner as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        val value = map?.get(tombstone) ?: return null
        return value
    }

    //--------------------------------------------------------------------------------------------
    override fun onAdLoaded() {
        // owner is a WorkerWrapper$1 whose this$0, val$future and val$runExpedited fields are cast
        // to the ScarAdapter, the ScarAdMetadata and the loaded ScarRewardedAd. The ad is stored
        // in the adapter's map under its placement id and replaces any ad stored earlier for that
        // placement. ConcurrentHashMap rejects null keys and values, so a null placement id or ad
        // throws NullPointerException.
        val wrapper = owner as `WorkerWrapper$1`
        ((wrapper.`this$0` as ScarAdapter).next as ConcurrentHashMap<String, ScarRewardedAd>)
            .put((wrapper.`val$future` as ScarAdMetadata)._placementId, wrapper.`val$runExpedited` as ScarRewardedAd)
    }

    //--------------------------------------------------------------------------------------------
    override fun onBadSecret() {
        // Unlike the other connection callbacks, this one does not use owner. It hands the lambda
        // built with argument 8 to RunUtil.runOnUI and then logs.
        RunUtil.runOnUI(`cs$$ExternalSyntheticLambda4`(8))
        Logger.log(" paired")
    }

    //--------------------------------------------------------------------------------------------
    override fun onConnected() {
        // The integer passed with the activity is 1 here, 2 in onDisconnect and 3 in onShowIme,
        // and it is the only difference between those three hand-offs. isConnecting is cleared
        // after the UI work is handed to RunUtil.runOnUI.
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(`AndroidIrTvRemoteActivity$$ExternalSyntheticLambda5`(activity, 1))
        activity.isConnecting = false
    }

    //--------------------------------------------------------------------------------------------
    override fun onDisconnect() {
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(`AndroidIrTvRemoteActivity$$ExternalSyntheticLambda5`(activity, 2))
        Logger.log(" disconnected")
        activity.isConnecting = false
        // The remote fragment is found by walking from the nav host's child fragment store to the
        // first AndroidTVWifiRemoteFragment. Every step is null-safe, so if the host is absent, is
        // not a NavHostFragment, or holds no such fragment, voice mode is not touched. onError,
        // onTimeout and onVoiceInputStopped repeat this lookup.
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.mFragmentStore?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    override fun onError(error : String) {
        val activity = owner as AndroidIrTvRemoteActivity
        // Same argument shape as onTimeout but with 1 instead of 0, so both hand the error text to
        // one lambda type. The error is then logged at SEVERE under the activity's tag, the flag
        // is cleared, and voice mode is stopped with true, as in onDisconnect.
        RunUtil.runOnUI(`AndroidIrTvRemoteActivity$connectToDevice$1$1$1$$ExternalSyntheticLambda0`(activity, error, 1))
        val message = "onError: " + error
        val level = Level.SEVERE
        Logger.log(message, "AndroidIrTvRemoteActivity", level)
        activity.isConnecting = false
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.mFragmentStore?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    override fun onMuted() {
        // onMuted, onSecretRequested and onSessionCreated only log and ignore owner.
        Logger.log(" muted")
    }

    //--------------------------------------------------------------------------------------------
    override fun onSecretRequested() {
        Logger.log("secret requested")
    }

    //--------------------------------------------------------------------------------------------
    override fun onSessionCreated() {
        Logger.log(" session created")
    }

    //--------------------------------------------------------------------------------------------
    override fun onShowIme() {
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(`AndroidIrTvRemoteActivity$$ExternalSyntheticLambda5`(activity, 3))
    }

    //--------------------------------------------------------------------------------------------
    override fun onTimeout(error : String) {
        val activity = owner as AndroidIrTvRemoteActivity
        // Mirrors onError, with 0 in place of 1 and a different prefix. For example, error "x" is
        // logged as "onTimeout: x".
        RunUtil.runOnUI(`AndroidIrTvRemoteActivity$connectToDevice$1$1$1$$ExternalSyntheticLambda0`(activity, error, 0))
        val message = "onTimeout: " + error
        val level = Level.SEVERE
        Logger.log(message, "AndroidIrTvRemoteActivity", level)
        activity.isConnecting = false
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.mFragmentStore?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    override fun onVoiceInputStopped() {
        val navHost = (owner as AndroidIrTvRemoteActivity).supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.mFragmentStore?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        // Passes false where the disconnect, error and timeout paths pass true, and leaves
        // isConnecting alone.
        remoteFragment?.stopVoiceMode(false)
    }

    //--------------------------------------------------------------------------------------------
    override fun visit(name : Name, value : Any?) {
        // owner is the header visitor that collects metadata annotation arguments by their short
        // names, and any name not matched below is ignored.
        val visitor = owner as ReadKotlinClassHeaderAnnotationVisitor
        when (name.asString()) {
            "k" -> if (value is Int) {
                // An id with no entry in entryById stores UNKNOWN rather than null, so headerKind
                // is never set to null here.
                val kind = KotlinClassHeader.Kind.entryById[value]
                visitor.headerKind = kind ?: KotlinClassHeader.Kind.UNKNOWN
            }
            "mv" -> if (value is IntArray) {
                visitor.metadataVersionArray = value
            }
            "xs" -> if (value is String && value.isNotEmpty()) {
                visitor.extraString = value
            }
            "xi" -> if (value is Int) {
                visitor.extraInt = value
            }
            "pn" -> if (value is String) {
                value.isEmpty()
            }
        }
    }

    //--------------------------------------------------------------------------------------------
    override fun visitAnnotation(id : ClassId, name : Name) : KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        // Nested annotations are not read, because the reader receives no visitor for them.
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitArray(name : Name) : KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? {
        // Only the d1 and d2 arrays get element visitors, tagged 0 and 1 and built around this
        // instance. Any other array name gets null.
        val identifier = name.asString()
        if ("d1" == identifier)
            return `ReadKotlinClassHeaderAnnotationVisitor$KotlinMetadataArgumentVisitor$1`(this, 0)
        if ("d2" == identifier)
            return `ReadKotlinClassHeaderAnnotationVisitor$KotlinMetadataArgumentVisitor$1`(this, 1)
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitClassDescriptor(descriptor : ModuleAwareClassDescriptor, data : Unit?) : Any? {
        // Class descriptors map to null. The module, package fragment, package view, receiver,
        // type alias, type parameter and value parameter visits below also return null, so only
        // functions and properties produce objects.
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitClassLiteral(name : Name, value : ClassLiteralValue) {
    }

    //--------------------------------------------------------------------------------------------
    override fun visitConstructorDescriptor(descriptor : ClassConstructorDescriptorImpl, data : Unit?) : Any? {
        // Constructors, getters and setters are all wrapped the same way as plain functions, in a
        // KFunctionImpl tied to the owner container.
        return visitFunctionDescriptor(descriptor, data)
    }

    //--------------------------------------------------------------------------------------------
    override fun visitEnd() {
    }

    //--------------------------------------------------------------------------------------------
    override fun visitEnum(name : Name, enumClassId : ClassId, enumEntryName : Name) {
    }

    //--------------------------------------------------------------------------------------------
    override fun visitFunctionDescriptor(descriptor : FunctionDescriptor, data : Unit?) : Any? {
        // owner must be a KDeclarationContainerImpl. A new KFunctionImpl is created on every visit
        // and nothing is cached, so two visits of one descriptor give two distinct objects.
        return KFunctionImpl(owner as KDeclarationContainerImpl, descriptor)
    }

    //--------------------------------------------------------------------------------------------
    override fun visitModuleDeclaration(descriptor : ModuleDescriptorImpl, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitPackageFragmentDescriptor(descriptor : PackageFragmentDescriptorImpl, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitPackageViewDescriptor(descriptor : LazyPackageViewDescriptorImpl, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitPropertyDescriptor(descriptor : PropertyDescriptorImpl, data : Unit?) : Any? {
        val container = owner as KDeclarationContainerImpl
        // Number of receivers decides the property arity
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        // Example: a top-level val has no receivers and yields KProperty0Impl. A var declared
        // inside a class has a dispatch receiver and yields KMutableProperty1Impl. An extension
        // var declared inside a class has both receivers and yields KMutableProperty2Impl.
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return KMutableProperty0Impl(container, descriptor)
                1 -> return KMutableProperty1Impl(container, descriptor)
                2 -> return KMutableProperty2Impl(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return KProperty0Impl(container, descriptor)
                1 -> return KProperty1Impl(container, descriptor)
                2 -> return KProperty2Impl(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: " + descriptor)
    }

    //--------------------------------------------------------------------------------------------
    override fun visitPropertyGetterDescriptor(descriptor : PropertyGetterDescriptorImpl, data : Unit?) : Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    //--------------------------------------------------------------------------------------------
    override fun visitPropertySetterDescriptor(descriptor : PropertySetterDescriptorImpl, data : Unit?) : Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    //--------------------------------------------------------------------------------------------
    override fun visitReceiverParameterDescriptor(descriptor : ReceiverParameterDescriptorImpl, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitTypeAliasDescriptor(descriptor : AbstractTypeAliasDescriptor, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitTypeParameterDescriptor(descriptor : AbstractTypeParameterDescriptor, data : Unit?) : Any? {
        return null
    }

    //--------------------------------------------------------------------------------------------
    override fun visitValueParameterDescriptor(descriptor : ValueParameterDescriptorImpl, data : Unit?) : Any? {
        return null
    }
}
