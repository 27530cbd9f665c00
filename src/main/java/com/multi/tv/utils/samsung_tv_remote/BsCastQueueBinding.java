package com.multi.tv.utils.samsung_tv_remote;

import android.util.Base64;

import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.ByteBufferList;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * The legacy Samsung remote socket (series A–F, TCP 55000): one connection to the last TV opened,
 * which asks the TV for access as the app's remote before any key. (The first commit holds it
 * under this merged binding's name.)
 */
public final class BsCastQueueBinding {
    public static final int PORT = 55000;
    private static BsCastQueueBinding instance;

    public AsyncNetworkSocket socket;
    public AsyncServer server;
    public String tvIp;
    public ConnectableDevice connectableDevice;

    public static synchronized BsCastQueueBinding getInstance() {
        if (instance == null) instance = new BsCastQueueBinding();
        return instance;
    }

    /** Connects to the TV and, once connected, sends the access request (0x64 0x00 + ip, id, name). */
    public void openSocket(String ip) {
        tvIp = ip;
        if (server == null) server = new AsyncServer();
        server.connectSocket(ip, PORT, (ex, connected) -> {
            if (ex != null) return;
            socket = (AsyncNetworkSocket) connected;
            // the TV's answer to the access request ends 0x64 0x00 0x01 0x00 once its user allows this remote: the pairing
            // the remote screen asks for
            socket.setDataCallback((emitter, data) -> {
                if (new String(data.getAllByteArray(), StandardCharsets.ISO_8859_1).endsWith("\u0064\u0000\u0001\u0000"))
                    MyPreferences.saveDeviceString(WakeLockManager.ctx, Util.getStableUUID(connectableDevice) != null ? Util.getStableUUID(connectableDevice) : ip);
            });
            StringWriter payload = new StringWriter();
            payload.write(0x64);
            payload.write(0);
            writeBase64(payload, ip);
            writeBase64(payload, "tvremote");
            writeBase64(payload, "TV Remote");
            StringWriter writer = new StringWriter();
            writer.write(0);
            writeString(writer, "iphone.iapp.samsung");
            writeString(writer, payload.toString());
            socket.write(new ByteBufferList(writer.toString().getBytes()));
        });
        // the socket is used right after opening: wait briefly for the connection
        for (int i = 0; i < 50 && (socket == null || !socket.isOpen()); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A string as the TV reads it: its length in two bytes (low first), then its characters. */
    public static void writeString(StringWriter writer, String s) {
        writer.write(s.length() & 0xFF);
        writer.write((s.length() >> 8) & 0xFF);
        writer.write(s);
    }

    public static void writeBase64(StringWriter writer, String s) {
        writeString(writer, Base64.encodeToString(s.getBytes(), Base64.NO_WRAP));
    }
}
