/*
 * Sends a request whose kind is picked by classId. With 0 it does a plain GET and buffers the
 * body. With 1 it sends SSDP probes over UDP, gathers distinct device IPs and queries each device
 * on port 8060 through JakuRequest with DeviceParser. Any other value POSTs the body as UTF-8
 * JSON. Every branch returns a Response whose data is either the byte buffer or the list of Device
 * objects.
 */
package com.wellevio.core;

import com.wellevio.model.Device;
import com.wellevio.parser.DeviceParser;
import com.wellevio.request.DiscoveryRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public final class GETRequest extends Request {
    public final int classId;

    public GETRequest(String urlString,String body,int classId) {
        super(urlString,body,0);
        this.classId = classId;
    }

    @Override
public final Response send() throws IOException {
        switch(this.classId){
            case 0:
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            urlConnection = (HttpURLConnection) (new URL((String)this.url)).openConnection();
            urlConnection.setRequestProperty("User-Agent","Jaku");
            urlConnection.setConnectTimeout(6000);
            urlConnection.setReadTimeout(6000);
            urlConnection.setRequestMethod("GET");
            // getInputStream already connects and reads the status. The later connect call changes
            // nothing.
            inputStream = urlConnection.getInputStream();
            urlConnection.connect();

            int bytesAvailable = 4096;
            byte[] buffer = new byte[bytesAvailable];

            // The update step runs after the body, so the buffer exists before the first write. An
            // empty body never enters the loop and leaves the buffer null.
            for (int bytesRead = -1; (bytesRead = inputStream.read(buffer)) > 0; byteArrayOutputStream.write(buffer, 0, bytesRead)) {
                if (byteArrayOutputStream == null) {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                }
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // data is null, not an empty buffer, when the server sent no bytes.
        Response response = new Response(0, false);
        response.data = byteArrayOutputStream;
        return response;
            case 1:
            ArrayList devices = new ArrayList();
            URL address = new URL((String)this.url);

            // Send SSDP M-SEARCH probes and collect the distinct device IPs
            ArrayList<String> responses = new ArrayList<>();
            // Ten probes, each waiting up to 6000 ms, so with no replies discovery takes about a
            // minute.
            for (int i = 0; i < 10; i++) {
                byte[] receiveBuffer = new byte[1024];
                String search = "M-SEARCH * HTTP/1.1\nHost: " + address.getHost() + ":" + address.getPort() + "\nMan: \"ssdp:discover\"\nST: roku:ecp\n";
                byte[] data = search.getBytes();
                DatagramPacket packet = new DatagramPacket(data,data.length, InetAddress.getByName(address.getHost()),address.getPort());
                // A new socket per probe reads just one reply. Further replies to that probe are
                // dropped when the socket closes.
                DatagramSocket socket = new DatagramSocket();
                socket.setSoTimeout(6000);
                socket.send(packet);
                packet = new DatagramPacket(receiveBuffer, 1024);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    socket.close();
                    continue;
                }
                String response1 = new String(packet.getData(), 0, packet.getLength());
                socket.close();
                String deviceIp = locationHost(response1);
                // A reply counts only when the host in its LOCATION header equals the address it
                // came from.
                if (deviceIp == null || packet.getAddress() == null
                        || !deviceIp.equals(packet.getAddress().getHostAddress())) {
                    continue;
                }
                // The list check drops devices that answered more than one probe.
                if (!responses.contains(deviceIp)) {
                    responses.add(deviceIp);
                }
            }
                for (String string:responses){
                DiscoveryRequest discoveryRequest = new DiscoveryRequest("http://".concat(string).concat(":8060"),1);
                DeviceParser deviceParser = new DeviceParser(0);
                Device device = (Device) new JakuRequest(0,discoveryRequest,deviceParser).send().jakuResponseData;
                // The base URL built above is set as the device's host, replacing whatever the
                // parser left there.
                device.mHost = "http://".concat(string).concat(":8060");
                devices.add(device);
            }
            Response response1 = new Response(0, false);
            response1.data = devices;

            return response1;
            default:
        InputStream inputStream1 = null;
        HttpURLConnection urlConnection1 = null;
        ByteArrayOutputStream byteArrayOutputStream1 = null;
        try {
            URL url = new URL((String)this.url);
            // Create the request.
            if (url.getProtocol().equalsIgnoreCase("http")) {
                // A non-http protocol is cast to HttpsURLConnection. A URL that does not open an
                // HTTPS connection throws ClassCastException.
                urlConnection1 = (HttpURLConnection) url.openConnection();
            } else {
                urlConnection1 = (HttpsURLConnection) url.openConnection();
            }
            urlConnection1.setRequestProperty("User-Agent","Jaku");
            urlConnection1.setConnectTimeout(6000);
            urlConnection1.setReadTimeout(6000);
            urlConnection1.setRequestMethod("POST");
            urlConnection1.setDoOutput(true);

            byte[] bodyBytes = ((String)body).getBytes(StandardCharsets.UTF_8);
            // This must be set before connect. A body of {} gives a length of 2.
            urlConnection1.setFixedLengthStreamingMode(bodyBytes.length);
            urlConnection1.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection1.connect();

            try (OutputStream out = urlConnection1.getOutputStream()) {
                out.write(bodyBytes);
            }

            inputStream1 = urlConnection1.getInputStream();

            int bytesAvailable = 4096;
            byte[] buffer = new byte[bytesAvailable];

            // Same lazy buffer as the GET branch: an empty response leaves data null.
            for (int bytesRead = -1; (bytesRead = inputStream1.read(buffer)) > 0; byteArrayOutputStream1.write(buffer, 0, bytesRead)) {
                if (byteArrayOutputStream1 == null) {
                    byteArrayOutputStream1 = new ByteArrayOutputStream();
                }
            }
        } finally {
            if (urlConnection1 != null) {
                urlConnection1.disconnect();
            }
        }
        Response response2 = new Response(0, false);
        response2.data = byteArrayOutputStream1;
        return response2;
        }
    }

    private static String locationHost(String response) {
        String lower = response.toLowerCase();
        int start = lower.indexOf("location:");
        if (start < 0) {
            return null;
        }
        int end = lower.indexOf('\n', start);
        // 9 is the length of "location:". Lowercasing the whole reply lets the header match in any
        // case, and trim removes a trailing carriage return.
        String location = (end < 0 ? lower.substring(start + 9) : lower.substring(start + 9, end)).trim();
        if (!location.startsWith("http://")) {
            return null;
        }
        String host = location.substring(7).split("[:/]")[0].trim();
        return host.isEmpty() ? null : host;
    }
}
