/*
 * Finds Android TV remote services on the local network through NsdManager's DNS-SD browsing and
 * resolves them one at a time from a queue. Discovery and resolve events go to
 * NsdDiscoveryCallback and NsdResolveCallback, which receive this helper along with its
 * package-visible queue, busy flag, resolved list and listener. Callers run initializeNsd before
 * discoverServices, or call refreshListener, which stops, initializes and discovers in that order.
 */
package com.multi.tv.utils.android_tv_remote.nsd_discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.callback.ScannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class NsdHelper {
    final NsdManager nsdManager;
    /**
     * Marks that a resolve is in progress; resolveNextInQueue clears it once the queue is empty.
     */
    final AtomicBoolean resolveListenerBusy;
    /**
     * Concurrent queue of services waiting to be resolved.
     */
    final Queue<NsdServiceInfo> pendingNsdServices;
    final List<NsdServiceInfo> resolvedNsdServices;
    Context context;
    String TAG = "SCANNER";
    ScannerListener listener;
    NsdManager.ResolveListener resolveListener;
    public static final String NSD_SERVICE_TYPE_NEW = "_androidtvremote2._tcp.";

    public NsdHelper(Context context, ScannerListener listener) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.resolveListenerBusy = new AtomicBoolean(false);
        this.pendingNsdServices = new ConcurrentLinkedQueue<>();
        this.resolvedNsdServices = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }


    /**
     * Looks for bt= followed by exactly 17 hex digits or colons, so bt=AA:BB:CC:DD:EE:FF yields
     * AA:BB:CC:DD:EE:FF. Only the first match is used, and null is returned when the record is
     * null or holds no match, with each of those cases logged.
     */
    final String extractMacAddress(String txtRecord) {
        if (txtRecord == null) {
            Log.e(TAG, "txtRecord is null");
            return null;
        }
        String macAddress = null;
        Pattern pattern = Pattern.compile("bt=([0-9A-Fa-f:]{17})");
        Matcher matcher = pattern.matcher(txtRecord);
        if (matcher.find()) {
            macAddress = matcher.group(1);
            if (macAddress == null) {
                Log.e(TAG, "MAC address is null");
                return null;
            }
            macAddress = macAddress.trim();
            if (macAddress.isEmpty()) {
                Log.e(TAG, "Extracted MAC address is empty!");
                return null;
            }
        } else {
            Log.e(TAG, "MAC address not found!");
        }
        return macAddress;
    }

    private NsdManager.DiscoveryListener discoveryListener;

    private void initializeDiscoveryListener() {
        discoveryListener = new NsdDiscoveryCallback(this);
    }

    private void initializeResolveListener() {
        resolveListener = new NsdResolveCallback(this);
    }

    /**
     * Resolves the next queued service with resolveListener, so initializeNsd must have run first;
     * when nothing is left, it clears the busy flag instead.
     */
    final void resolveNextInQueue() {
        NsdServiceInfo nextNsdServiceInfo = pendingNsdServices.poll();
        if (nextNsdServiceInfo != null) {
            nsdManager.resolveService(nextNsdServiceInfo, resolveListener);
        } else {
            resolveListenerBusy.set(false);
        }
    }

    /**
     * Creates a fresh discovery listener on every call and overwrites the field, so stopDiscovery
     * can stop only the most recent one.
     */
    public void discoverServices() {
        initializeDiscoveryListener();
        nsdManager.discoverServices(NsdHelper.NSD_SERVICE_TYPE_NEW,
                NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }


    public void initializeNsd() {
        initializeResolveListener();
    }

    public void refreshListener() {
        stopDiscovery();
        initializeNsd();
        discoverServices();
    }

    /**
     * Errors from stopping, such as for a listener that is not registered, are only logged; the
     * field is cleared in finally, so a second call does nothing.
     */
    public void stopDiscovery() {
        if (discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (Exception e) {
                Log.e(TAG, "stopDiscovery: ", e);
            } finally {
                discoveryListener = null;
            }
        }
    }

}
