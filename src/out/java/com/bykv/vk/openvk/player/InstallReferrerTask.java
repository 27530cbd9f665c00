/*
 * A Runnable whose taskId picks one of two jobs: id 0 posts message 106, carrying the stored
 * timestamp, to a Player's handler, and any other id gathers install-referrer data for a
 * SingularInstance before starting its session. On first install the referrer path queries a
 * referrer content provider, then scans preinstall content providers for a payload, then starts
 * the SLGoogleReferrer and SLReflectionInstallReferrer clients, which share a CountDownLatch of
 * two. The thread waits at most three seconds on that latch and then calls
 * SingularInstance.startSession with the timestamp. Results land on fields of the SingularInstance
 * or go to the callbacks built here.
 */
package com.bykv.vk.openvk.player;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.ComponentDialog$$ExternalSyntheticApiModelOutline0;
import androidx.emoji2.text.MetadataRepo;

import com.iab.omid.library.vungle.walking.b;
import com.singular.sdk.internal.GeneralHttpService;
import com.singular.sdk.internal.InstallReferrer.SLDigitalTurbineReferrer;
import com.singular.sdk.internal.InstallReferrer.SLGoogleReferrer;
import com.singular.sdk.internal.InstallReferrer.SLReflectionInstallReferrer;
import com.singular.sdk.internal.SingularInstance;
import com.singular.sdk.internal.SingularInstance$10;
import com.singular.sdk.internal.SingularLog;
import com.singular.sdk.internal.Utils;

import io.ktor.util.NIOKt;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinVersion;

import kotlinx.coroutines.flow.SharingConfig;

public final class InstallReferrerTask implements Runnable {
    /**
     * Cast to Player when taskId is 0 and to SingularInstance otherwise, so the caller must pass
     * the type that matches taskId or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Sent as the message object for task 0, and passed to SingularInstance.startSession on the
     * referrer path.
     */
    public final long timestamp;
    /**
     * Only 0 selects the Player message; every other value selects the referrer collection.
     */
    public final int taskId;

    public InstallReferrerTask(Object target, long timestamp, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Copies the fields into locals and dispatches on taskId; all effects go to the target's
     * handler or fields.
     */
    @Override // java.lang.Runnable
    public final void run() {
        long timestamp = this.timestamp;
        Object target = this.target;
        switch (this.taskId) {
            case 0:
                Player player = (Player) target;
                // With no handler the message is dropped and the task ends.
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).obtainMessage(106, Long.valueOf(timestamp)).sendToTarget();
                    return;
                }
                return;
            default:
                // Referrer work runs only while the SingularInstance.instance singleton exists; if
                // it is null the task returns without starting a session.
                SingularInstance current = SingularInstance.instance;
                if (current != null) {
                    SingularInstance singular = (SingularInstance) target;
                    // Referrer sources are consulted only on first install; otherwise control goes
                    // straight to startSession near the end.
                    if (singular.isFirstInstall) {
                        Context context = singular.context;
                        Cursor cursor = null;
                        // Without a Context every source below yields nothing: metaInstallReferrer
                        // is cleared here, the provider scan is skipped, the Google start throws
                        // and is caught, and the reflection path reports null.
                        if (context == null) {
                            singular.metaInstallReferrer = null;
                        } else {
                            if (Utils.isEmptyOrNull(null)) {
                                singular.metaInstallReferrer = null;
                            } else {
                                try {
                                    try {
                                        // Three columns are requested; each one is read below only
                                        // if it is present and of the expected type.
                                        String[] projection = {"install_referrer", "is_ct", "actual_timestamp"};
                                        Uri uri = null;
                                        // The first of the two authorities that resolves is
                                        // queried; if neither resolves, uri stays null and
                                        // metaInstallReferrer is cleared.
                                        if (context.getPackageManager().resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0) != null) {
                                            uri = Uri.parse("content://com.facebook.katana.provider.InstallReferrerProvider/null");
                                        } else if (context.getPackageManager().resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0) != null) {
                                            uri = Uri.parse("content://com.instagram.contentprovider.InstallReferrerProvider/null");
                                        }
                                        if (uri != null) {
                                            cursor = context.getContentResolver().query(uri, projection, null, null, null);
                                            if (cursor == null) {
                                                singular.metaInstallReferrer = null;
                                            } else if (cursor.moveToFirst()) {
                                                int referrerInfoIndex = cursor.getColumnIndex("install_referrer");
                                                int timestampIndex = cursor.getColumnIndex("actual_timestamp");
                                                int isCtIndex = cursor.getColumnIndex("is_ct");
                                                String referrerInfo = null;
                                                // A missing column (index -1) or another type keeps
                                                // the default: null for the referrer, -1 for the two
                                                // integers. For example, a row with no
                                                // actual_timestamp column stores -1 under
                                                // facebook_actual_timestamp.
                                                if (referrerInfoIndex != -1 && cursor.getType(referrerInfoIndex) == 3) {
                                                    referrerInfo = cursor.getString(referrerInfoIndex);
                                                }
                                                int actualTimestamp = -1;
                                                if (timestampIndex != -1 && cursor.getType(timestampIndex) == 3) {
                                                    actualTimestamp = Integer.parseInt(cursor.getString(timestampIndex));
                                                }
                                                int isCt = -1;
                                                if (isCtIndex != -1 && cursor.getType(isCtIndex) == 3) {
                                                    isCt = Integer.parseInt(cursor.getString(isCtIndex));
                                                }
                                                // All three keys are always put, so readers must
                                                // expect null or -1 values rather than absent keys.
                                                HashMap<String, Object> metaData = new HashMap<>();
                                                metaData.put("facebook_install_referrer", referrerInfo);
                                                metaData.put("facebook_actual_timestamp", actualTimestamp);
                                                metaData.put("facebook_is_ct", isCt);
                                                singular.metaInstallReferrer = metaData;
                                            } else {
                                                cursor.close();
                                                singular.metaInstallReferrer = null;
                                            }
                                        } else {
                                            singular.metaInstallReferrer = null;
                                        }
                                    } catch (Exception e) {
                                        singular.metaInstallReferrer = null;
                                    }
                                } catch (Throwable t) {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    throw t;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        if (context != null) {
                            HashMap<String, Object> referrerData = new HashMap<>();
                            SingularLog dtLogger = SLDigitalTurbineReferrer.logger;
                            String dtReferrerData = null;
                            try {
                                // Both branches look for content providers that answer the same
                                // intent action; API 33 and later pass the flags value from m_3(),
                                // while older releases pass PackageManager.MATCH_ALL.
                                List<ResolveInfo> listResInfo = Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), ComponentDialog$$ExternalSyntheticApiModelOutline0.m_3()) : context.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), PackageManager.MATCH_ALL);
                                List<String> readPayloads = new ArrayList<>();
                                for (ResolveInfo ri : listResInfo) {
                                    PackageManager pm = context.getPackageManager();
                                    ProviderInfo providerInfo = ri.providerInfo;
                                    String currentPackageName = providerInfo.packageName;
                                    // Only providers whose package passes the INSTALL_PACKAGES
                                    // permission check (result 0) are read.
                                    int permissionStatus = pm.checkPermission("android.permission.INSTALL_PACKAGES", currentPackageName);
                                    if (permissionStatus == 0) {
                                        String authority = providerInfo.authority;
                                        String dtPayload = null;
                                        if (!Utils.isEmptyOrNull(authority)) {
                                            try {
                                                // Reads the /trackers path under the provider's
                                                // authority; any throwable, including one from
                                                // release on a null client, makes this provider
                                                // contribute no payload.
                                                ContentProviderClient contentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(authority);
                                                dtPayload = SLDigitalTurbineReferrer.readContentProvider(context, "content://" + authority + "/trackers", contentProviderClient);
                                                contentProviderClient.release();
                                            } catch (Throwable t) {
                                                dtPayload = null;
                                            }
                                        }
                                        if (!Utils.isEmptyOrNull(dtPayload)) {
                                            readPayloads.add(dtPayload);
                                        }
                                    }
                                }
                                // Every non-empty payload is logged, but only the first one
                                // collected is kept. For example, payloads [A, B] log "[A, B]" and
                                // keep A.
                                if (!readPayloads.isEmpty()) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(readPayloads);
                                    dtLogger.debug("Payload read successfully from URI: " + sb.toString());
                                    dtReferrerData = readPayloads.get(0);
                                } else {
                                    dtLogger.debug("No payloads found in content providers.");
                                }
                            } catch (Throwable t) {
                                dtLogger.debug("No payloads found in content providers.");
                            }
                            // A found payload is stored on dtInstallReferrer as a string; with no
                            // payload the field is left unchanged.
                            if (dtReferrerData != null) {
                                referrerData.put("dt_referrer", dtReferrerData);
                                if (referrerData.containsKey("dt_referrer")) {
                                    singular.dtInstallReferrer = referrerData.get("dt_referrer").toString();
                                }
                            }
                        }
                        // requestTimeMillis is taken before the asynchronous sources start and is
                        // given to the Google callback. The latch of two is shared with
                        // SingularInstance$10 and GeneralHttpService, and the wait near the end
                        // stops when it reaches zero or after three seconds.
                        long requestTimeMillis = System.currentTimeMillis();
                        CountDownLatch latch = new CountDownLatch(2);
                        SLGoogleReferrer googleReferrer = new SLGoogleReferrer();
                        SingularInstance$10 referrerCallback = new SingularInstance$10(singular, latch, requestTimeMillis);
                        try {
                            if (context == null) {
                                throw new IllegalArgumentException("Please provide a valid Context.");
                            }
                            // Wires the SLGoogleReferrer, the client, the callback and the context
                            // into one MetadataRepo before startConnection. Any throwable here,
                            // including the missing-Context exception, is only logged, and only
                            // when shouldLog(6) is true.
                            SharingConfig referrerClient = new SharingConfig(context, 5);
                            MetadataRepo metadataRepo = new MetadataRepo();
                            metadataRepo.mTypeface = googleReferrer;
                            metadataRepo.mMetadataList = referrerClient;
                            metadataRepo.mEmojiCharArray = referrerCallback;
                            metadataRepo.mRootNode = context;
                            referrerClient.startConnection(metadataRepo);
                        } catch (Throwable t) {
                            if (SingularLog.shouldLog(6)) {
                                Log.e("Singular", "SLGoogleReferrer" + " [" + ("" + Thread.currentThread().getName()) + "] - google: failed to get referrer value");
                            }
                        }
                        // The early failure paths below (no context, no client, no listener class,
                        // no proxy) report null through
                        // receivedListener.onInstallReferrerReceived. A startConnection error is
                        // only logged.
                        b receivedListener = new b(25, new KotlinVersion.Companion(7), new GeneralHttpService(singular, latch));
                        SLReflectionInstallReferrer samsungReferrer = new SLReflectionInstallReferrer(context, receivedListener);
                        SingularLog logger = SLReflectionInstallReferrer.logger;
                        if (context == null) {
                            logger.error("context can not be null");
                            receivedListener.onInstallReferrerReceived(null);
                        } else {
                            Object samsungClient;
                            try {
                                // Builds the client reflectively: the static newBuilder(Context)
                                // call, then build() through NIOKt.invokeInstanceMethod. A missing
                                // class or a failed call leaves samsungClient null.
                                Method method = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient").getMethod("newBuilder", Context.class);
                                samsungClient = NIOKt.invokeInstanceMethod(method == null ? null : method.invoke(null, context), "build", new Object[0], null);
                            } catch (Throwable t) {
                                logger.error("could not create install referrer client %s", t.getMessage());
                                samsungClient = null;
                            }
                            samsungReferrer.referrerClient = samsungClient;
                            if (samsungClient == null) {
                                receivedListener.onInstallReferrerReceived(null);
                            } else {
                                Class<?> listenerClass;
                                try {
                                    listenerClass = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                                } catch (Exception e) {
                                    logger.error("getInstallReferrerStateListenerClass %s", e.getMessage());
                                    listenerClass = null;
                                }
                                if (listenerClass == null) {
                                    receivedListener.onInstallReferrerReceived(null);
                                } else {
                                    Object stateListener;
                                    try {
                                        // A dynamic proxy implements the listener interface and
                                        // sends its calls to samsungReferrer, which serves as the
                                        // InvocationHandler.
                                        stateListener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, samsungReferrer);
                                    } catch (Exception e) {
                                        logger.error("InstallReferrer proxy exception %s", e.getMessage());
                                        stateListener = null;
                                    }
                                    if (stateListener == null) {
                                        receivedListener.onInstallReferrerReceived(null);
                                    } else {
                                        try {
                                            // Passes the listener interface as the explicit
                                            // parameter type so the reflective lookup of
                                            // startConnection matches the interface signature.
                                            Object instanceObject = samsungReferrer.referrerClient;
                                            Object[] args = {stateListener};
                                            Class<?>[] parameterTypes = {listenerClass};
                                            NIOKt.invokeInstanceMethod(instanceObject, "startConnection", args, parameterTypes);
                                        } catch (Exception e) {
                                            logger.error("startConnection error %s", e.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                        // The boolean result of await is ignored, so startSession runs whether or
                        // not both sources finished. An interrupt also leads to startSession,
                        // after a debug log when shouldLog(3) is true.
                        try {
                            latch.await(3L, TimeUnit.SECONDS);
                            SingularInstance.startSession(timestamp);
                            return;
                        } catch (InterruptedException e) {
                            String str = "Instance [" + ("" + Thread.currentThread().getName()) + "] - InterruptedException!";
                            if (SingularLog.shouldLog(3)) {
                                Log.d("Singular", str);
                            }
                            SingularInstance.startSession(timestamp);
                            return;
                        }
                    }
                    // When it is not a first install, the session starts at once with no referrer
                    // lookup.
                    SingularInstance.startSession(timestamp);
                    return;
                }
                return;
        }
    }
}
