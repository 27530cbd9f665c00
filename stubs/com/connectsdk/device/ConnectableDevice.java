// Stand-in for ConnectSDK's ConnectableDevice (com.connectsdk:connect-sdk-android is not served): a TV found on the
// network, kept as JSON in a saved remote; only the members the Samsung remote uses. connect() readies the device
// for its listeners.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectableDevice {
    private final JSONObject json;
    private final java.util.List<ConnectableDeviceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private boolean connected;

    public ConnectableDevice(JSONObject json) {
        this.json = json;
    }

    /** The device a saved remote's JSON describes. */
    public static ConnectableDevice toConnectableDevice(String json) throws JSONException {
        return new ConnectableDevice(new JSONObject(json));
    }

    public String getId() {
        return json.optString("id", null);
    }

    public String getIpAddress() {
        return json.optString("ipAddress", null);
    }

    public String getModelName() {
        return json.optString("modelName", null);
    }

    public String getFriendlyName() {
        return json.optString("friendlyName", null);
    }

    public String getManufacturer() {
        return json.optString("manufacturer", null);
    }

    public String getLastKnownIPAddress() {
        return getIpAddress();
    }

    /** The names of the services it was found with, comma-separated. */
    public String getConnectedServiceNames() {
        return json.optString("services", null);
    }

    public java.util.List<com.connectsdk.service.DeviceService> getServices() {
        java.util.List<com.connectsdk.service.DeviceService> services = new java.util.ArrayList<>();
        String names = getConnectedServiceNames();
        if (names != null) for (String n : names.split(",")) services.add(new com.connectsdk.service.DeviceService(n.trim()));
        return services;
    }

    public String toJsonString() {
        return json.toString();
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
    }

    public void connect() {
        connected = true;
        for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
    }

    public boolean isConnected() {
        return connected;
    }
}
