// Stand-in for the Cast framework's CastSession (play-services-cast-framework needs Google Play services): a
// connection to a Cast device on this machine (JSON lines over TCP), with the device's volume.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CastSession extends Session {
    private final String host;
    private final int port;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient(this);
    private Socket socket;
    private PrintWriter out;
    private volatile boolean connected;

    CastSession(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Connects (off the main thread) and starts reading the device's status messages. */
    void connect(Runnable onConnected, Runnable onFailed) {
        writer.execute(() -> {
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), 5000);
                out = new PrintWriter(socket.getOutputStream(), true);
                connected = true;
                Thread reader = new Thread(this::readLoop, "CastSession-reader");
                reader.setDaemon(true);
                reader.start();
                main.post(onConnected);
            } catch (IOException e) {
                main.post(onFailed);
            }
        });
    }

    private void readLoop() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject status = new JSONObject(line);
                main.post(() -> remoteMediaClient.onStatus(status));
            }
        } catch (IOException | JSONException ignored) {
            // connection closed
        }
        connected = false;
    }

    void disconnect() {
        connected = false;
        writer.execute(() -> {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        });
        writer.shutdown();
    }

    public void send(JSONObject message) {
        if (!connected) return;
        writer.execute(() -> out.println(message.toString()));
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public double getVolume() {
        MediaStatus s = remoteMediaClient.getMediaStatus();
        return s == null ? 1.0 : s.getStreamVolume();
    }

    /**
     * Neither this nor setMute throws the declared IOException: while disconnected the message is
     * dropped silently, and PrintWriter never reports a failed write.
     */
    public void setVolume(double volume) throws IOException {
        setDeviceVolume("level", volume);
    }

    public boolean isMute() {
        MediaStatus s = remoteMediaClient.getMediaStatus();
        return s != null && s.isMute();
    }

    public void setMute(boolean mute) throws IOException {
        setDeviceVolume("muted", mute);
    }

    private void setDeviceVolume(String key, Object value) {
        try {
            JSONObject m = new JSONObject().put("type", "SET_VOLUME").put("volume", new JSONObject().put(key, value));
            send(m);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
