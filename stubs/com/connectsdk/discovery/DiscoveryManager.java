// Stand-in for ConnectSDK's DiscoveryManager (com.connectsdk:connect-sdk-android is not served): only the members called.
// start() sends an SSDP M-SEARCH for each service registered with SSDP, reads each answer's description XML and reports the device.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;
    private static final Map<String, String> SEARCH_TARGETS = Map.of(
            "WebOSTVService", "urn:lge-com:service:webos-second-screen:1",
            "DLNAService", "urn:schemas-upnp-org:device:MediaRenderer:1",
            "DIALService", "urn:dial-multiscreen-org:service:dial:1");

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> ssdpServices = new LinkedHashMap<>();
    private final Map<String, ConnectableDevice> found = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile MulticastSocket socket;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.stop();
        instance = null;
    }

    /**
     * This stub ignores the level. In ConnectSDK the pairing level decides whether devices that
     * need pairing get paired when they connect.
     */
    public void setPairingLevel(PairingLevel level) {
    }

    /**
     * Only the three services named in SEARCH_TARGETS, paired with the SSDP provider, are kept.
     * ConnectSDK registers any service and provider pair, while this stub silently drops the rest.
     */
    public void registerDeviceService(Class<?> service, Class<?> provider) {
        String st = SEARCH_TARGETS.get(service.getSimpleName());
        if (provider == SSDPDiscoveryProvider.class && st != null) ssdpServices.put(st, service.getSimpleName().replace("Service", ""));
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
        for (ConnectableDevice d : found.values()) listener.onDeviceAdded(this, d);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * This runs one search that ends once three seconds pass with no reply, and after that devices
     * are neither rescanned nor removed. ConnectSDK keeps rescanning until stop and also reports
     * updated and removed devices, which this stub never does.
     */
    public void start() {
        search("239.255.255.250");
    }

    /** The same search sent to one address (a TV entered by its IP) instead of the SSDP group. */
    public void search(String host) {
        new Thread(() -> {
            try (MulticastSocket s = new MulticastSocket()) {
                socket = s;
                s.setSoTimeout(3000);
                for (String st : ssdpServices.keySet()) {
                    byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + host + ":1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + st + "\r\n\r\n").getBytes();
                    s.send(new DatagramPacket(msg, msg.length, InetAddress.getByName(host), 1900));
                }
                byte[] buf = new byte[2048];
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    s.receive(p);
                    String reply = new String(p.getData(), 0, p.getLength());
                    String location = header(reply, "LOCATION"), st = header(reply, "ST");
                    if (location == null || !ssdpServices.containsKey(st)) continue;
                    try {
                        describe(p.getAddress().getHostAddress(), location, ssdpServices.get(st));
                    } catch (Exception e) {
                        // a device whose description cannot be read is passed over
                    }
                }
            } catch (SocketTimeoutException e) {
                // the search window is over
            } catch (Exception e) {
                failed(e);
            }
        }).start();
    }

    public void stop() {
        MulticastSocket s = socket;
        if (s != null) s.close();
    }

    private void describe(String ip, String location, String serviceName) throws Exception {
        String xml;
        try (InputStream in = new URL(location).openStream()) {
            xml = new String(in.readAllBytes());
        }
        JSONObject json = new JSONObject().put("ipAddress", ip).put("services", serviceName)
                .put("id", tag(xml, "UDN")).put("friendlyName", tag(xml, "friendlyName"))
                .put("manufacturer", tag(xml, "manufacturer")).put("modelName", tag(xml, "modelName"));
        ConnectableDevice device = new ConnectableDevice(json);
        main.post(() -> {
            if (found.containsKey(ip)) return;
            found.put(ip, device);
            for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
        });
    }

    private static String header(String reply, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ":\\s*(.+?)\\s*$").matcher(reply);
        return m.find() ? m.group(1) : null;
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private void failed(Exception e) {
        if (socket != null && socket.isClosed()) return; // stopped
        ServiceCommandError error = new ServiceCommandError(String.valueOf(e.getMessage()));
        main.post(() -> {
            for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, error);
        });
    }
}
