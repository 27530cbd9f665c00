/*
 * Opens one OkHttp WebSocket to the TV at deviceIp, which must be set before connect. Its state is
 * kept in a volatile flag that listener callbacks write and isConnected reads from other threads.
 * Messages from the TV are only checked for the channel-connect event, which records the device as
 * paired. Keys go out as JSON text frames through sendKeycodeTv12.
 */
package com.multi.tv.utils.samsung_tv_remote;

import android.content.Context;
import android.util.Base64;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The remote channel of newer Samsung TVs (series H onwards): a WebSocket on port 8001 that takes
 * keys as "ms.remote.control" Click commands.
 */
public final class SamsungDeviceConnector {
    public static final int PORT = 8001;
    private static SamsungDeviceConnector instance;

    public String deviceIp;
    public Context context;
    public ConnectableDevice connectableDevice;
    private WebSocket webSocket;
    private volatile boolean connected;

    public static synchronized SamsungDeviceConnector getInstance() {
        if (instance == null) instance = new SamsungDeviceConnector();
        return instance;
    }

    public void connect(Context context) {
        // NO_WRAP keeps the Base64 name free of line breaks, which would otherwise end up in the
        // URL query.
        String name = Base64.encodeToString("TV Remote".getBytes(), Base64.NO_WRAP);
        Request request = new Request.Builder()
                .url("http://" + deviceIp + ":" + PORT + "/api/v2/channels/samsung.remote.control?name=" + name).build();
        // connected turns true only in onOpen, so isConnected stays false from this call until the
        // handshake completes.
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
            }

            /** The TV says ms.channel.connect once its user allows this remote: the pairing the remote screen asks for. */
            @Override
            public void onMessage(WebSocket ws, String text) {
                // The pairing key is the device's stable UUID, or deviceIp when that is null.
                if (text.contains("\"ms.channel.connect\"")) MyPreferences.saveDeviceString(context, Util.getStableUUID(connectableDevice) != null ? Util.getStableUUID(connectableDevice) : deviceIp);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                connected = false;
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                connected = false;
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        // 1000 is the normal-closure code. connected is cleared at once instead of waiting for
        // onClosed.
        if (webSocket != null) webSocket.close(1000, null);
        connected = false;
    }

    public void sendKeycodeTv12(String code) {
        // code is placed into the JSON as given, and nothing is sent before the first connect has
        // set webSocket.
        if (webSocket != null) webSocket.send("{\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\""
                + code + "\",\"Option\":\"false\",\"TypeOfRemote\":\"SendRemoteKey\"}}");
    }

    /** The app buttons open the TV's apps (Smart Hub). */
    public void sendAppKey() {
        sendKeycodeTv12("KEY_CONTENTS");
    }
}
