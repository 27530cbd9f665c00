/*
 * Finds Android TV remote services on the local network with NsdManager and reports each one to a
 * ScannerListener. Discovery callbacks hand matching services to a single resolve listener, and
 * resolveListenerBusy with pendingNsdServices makes those resolves run one at a time, each
 * finished resolve pulling the next from the queue. A resolved service becomes a MultiTVDevice
 * built from its host address and service name, with a MAC address taken from its text form.
 * Callers must run initializeNsd before discoverServices, as refreshListener does, so
 * resolveListener is set before any service arrives.
 */
package com.multi.tv.utils;

import android.content.Context;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class NsdHelper {

    /**
     * Used both to start discovery and in onServiceFound's exact equals check, so the trailing dot
     * must match the type the manager reports.
     */
    public static final String NSD_SERVICE_TYPE_NEW = "_androidtvremote2._tcp.";
    String TAG = "SCANNER";
    Context context;
    private NsdManager.DiscoveryListener discoveryListener;

    NsdManager.ResolveListener resolveListener;

    final NsdManager nsdManager;
    /**
     * True while a resolve is in flight; set by compareAndSet in onServiceFound and cleared only
     * in resolveNextInQueue once the queue is empty.
     */
    final AtomicBoolean resolveListenerBusy;
    /**
     * Services found while a resolve was in flight, resolved later in arrival order.
     */
    final Queue<NsdServiceInfo> pendingNsdServices;
    final List<NsdServiceInfo> resolvedNsdServices;

    ScannerListener listener;
    public NsdHelper(Context context,ScannerListener scannerListener) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.resolveListenerBusy = new AtomicBoolean(false);
        this.pendingNsdServices = new ConcurrentLinkedQueue<>();
        this.resolvedNsdServices = new ArrayList<>();
        this.context=context;
        this.listener=scannerListener;

    }

    /**
     * Looks for "bt=" followed by exactly 17 hex digits or colons, the length of a colon-separated
     * six-byte MAC such as bt=AA:BB:CC:DD:EE:FF, and returns those 17 characters; null input or no
     * match returns null.
     */
    final String extractMacAddress(String txtRecord) {
        if (txtRecord == null) {
            Log.e(TAG,"txtRecord is null");
            return null;
        }

        Pattern bt = Pattern.compile("bt=([0-9A-Fa-f:]{17})");
        Matcher btMatch = bt.matcher(txtRecord);
        if (btMatch.find()) {
            String mac = btMatch.group(1);
            if(mac==null) {
                Log.e(TAG,"MAC address is null");
                return null;
            }
            mac = mac.trim();

            if (!mac.isEmpty()) {
                Log.d(TAG,"Extracted MAC address: " + mac);
                return mac;
            } else {
                Log.e(TAG,"Extracted MAC address is empty!");
            }
        } else {
            Log.e(TAG,"MAC address not found!");
        }
        return null;
    }


    private void initializeDiscoveryListener() {
        this.discoveryListener= new NsdManager.DiscoveryListener() {
            @Override
            public final void onDiscoveryStarted(String serviceType) {
                Log.d(TAG, "Service discovery started: " + serviceType);
            }

            @Override
            public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Log.e(TAG, "Start Discovery failed: Error code: " + errorCode);
                // Drops the failed listener; any exception from stopping one that never started is
                // caught inside stopDiscovery.
                stopDiscovery();
            }

            @Override
            public final void onDiscoveryStopped(String serviceType) {
                Log.i(TAG, "Discovery stopped: " + serviceType);
            }

            @Override
            public final void onServiceFound(NsdServiceInfo serviceInfo) {
                Log.d(TAG, "Service discovery success: " + serviceInfo);

                if (serviceInfo.getServiceType().equals(NSD_SERVICE_TYPE_NEW)) {
                    // Only the call that flips the flag from false to true resolves at once; every
                    // other service waits in the queue. E.g. with A, B and C found together, A
                    // resolves, B and C queue, and each finished resolve starts the next.
                    if (resolveListenerBusy.compareAndSet(false, true)) {
                        nsdManager.resolveService(serviceInfo, resolveListener);
                    } else {
                        pendingNsdServices.add(serviceInfo);
                    }
                } else {
                    Log.d(TAG, "Not our Service - Name: " + serviceInfo.getServiceName() + ", Type: " + serviceInfo.getServiceType());
                }


            }

            @Override
            public final void onServiceLost(NsdServiceInfo serviceInfo) {
                Log.d(TAG, "Service lost: " + serviceInfo);

                // Only a signal; the lost service is not passed on.
                listener.onDeviceLost();
            }

            @Override
            public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Log.e(TAG, "Stop Discovery failed: Error code: " + errorCode);
                try {
                    // Retries the stop with this same listener, catching the exception thrown when
                    // the manager no longer holds it.
                    nsdManager.stopServiceDiscovery(this);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "onStopDiscoveryFailed: ", e);
                }
            }
        };
    }


    private void initializeResolveListener() {


        this.resolveListener =new NsdManager.ResolveListener(){
            @Override
            public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Log.e(TAG, "Resolve failed: " + serviceInfo + " - Error code: " + errorCode);
                // A failure must still advance the queue, or the busy flag would stay set and
                // queued services would never resolve.
                resolveNextInQueue();
            }

            @Override
            public final void onServiceResolved(NsdServiceInfo serviceInfo) {
                Log.d(TAG, "Resolve Succeeded: " + serviceInfo);
                resolvedNsdServices.add(serviceInfo);

                MultiTVDevice scannedDevice = MultiTVDevice.fromUri(Uri.parse("android://"+serviceInfo.getHost().getHostAddress()+"/"+serviceInfo.getServiceName()));
                // Searches the whole string form of the service, so the bt= key is found wherever
                // it appears; a missing key leaves the MAC null.
                String macAddress = extractMacAddress(serviceInfo.toString());
                scannedDevice.setMacAddress(macAddress);

                listener.onDeviceFound(scannedDevice);

                resolveNextInQueue();
            }
        };
    }

    /**
     * Called once per finished resolve: starts the next queued service while keeping the busy flag
     * set, or clears the flag when nothing is waiting.
     */
    final void resolveNextInQueue() {
        NsdServiceInfo nextNsdService = pendingNsdServices.poll();
        if (nextNsdService != null) {
            nsdManager.resolveService(nextNsdService, resolveListener);
        } else {
            resolveListenerBusy.set(false);
        }
    }

    public void discoverServices()
    {

        // Builds a new listener object on each call, since NsdManager does not accept one still
        // registered for discovery.
        initializeDiscoveryListener();
        nsdManager.discoverServices(NSD_SERVICE_TYPE_NEW, NsdManager.PROTOCOL_DNS_SD, discoveryListener);


    }

    public void initializeNsd(){


        initializeResolveListener();
    }

    /**
     * Order matters: stopping clears the old discovery listener, then the resolve listener is
     * rebuilt before discovery can report services.
     */
    public void refreshListener(){
        stopDiscovery();
        initializeNsd();
        discoverServices();
    }

    /**
     * Does nothing when no discovery listener is set, so repeat calls have no effect; the finally
     * block clears the field even if stopping throws.
     */
    public void stopDiscovery(){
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
