// Stand-in for io.github.dkbai:tinyhttpd (not served): a small static-file HTTP server (GET/HEAD, byte ranges)
// so a Cast receiver can fetch the phone's media files.
package io.github.dkbai.tinyhttpd.nanohttpd.webserver;

import io.github.dkbai.tinyhttpd.nanohttpd.core.util.ServerRunner;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

public class SimpleWebServer implements Closeable {

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("m4v", "video/mp4");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("aac", "audio/aac");
        MIME_TYPES.put("ogg", "audio/ogg");
        MIME_TYPES.put("wav", "audio/wav");
        MIME_TYPES.put("flac", "audio/flac");
        MIME_TYPES.put("m3u8", "application/x-mpegURL");
    }

    private final File rootDir;
    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool();

    public SimpleWebServer(int port, File rootDir) throws IOException {
        this.rootDir = rootDir.getCanonicalFile();
        this.serverSocket = new ServerSocket(port);
        Thread acceptor = new Thread(this::acceptLoop, "SimpleWebServer:" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Serves the directory given by -d on the port given by -p (defaults: 8080, the working
     * directory) and blocks until ServerRunner.downLatch is counted down.
     */
    public static void runServer(String[] args) throws IOException {
        int port = 8080;
        File root = new File(".");
        // Only -p/--port and -d/--dir are read and other options are skipped, so the socket always
        // binds every interface, whereas the library's runner also takes a host with -h.
        for (int i = 0; i + 1 < args.length; i++) {
            if ("-p".equals(args[i]) || "--port".equals(args[i])) {
                port = Integer.parseInt(args[++i]);
            } else if ("-d".equals(args[i]) || "--dir".equals(args[i])) {
                root = new File(args[++i]);
            }
        }
        ServerRunner.executeInstance(new SimpleWebServer(port, root));
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        workers.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                workers.execute(() -> handle(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    ServerRunner.LOG.log(Level.WARNING, "accept failed", e);
                }
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket;
             InputStream in = s.getInputStream();
             OutputStream out = s.getOutputStream()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            String[] parts = requestLine.split(" ");
            String range = null;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                // Every header but Range is ignored, so If-None-Match never yields 304 Not
                // Modified here, unlike NanoHTTPD's SimpleWebServer, which sends an ETag with each
                // file and honours it.
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    range = line.substring(colon + 1).trim();
                }
            }
            if (parts.length < 2) {
                sendStatus(out, "400 Bad Request");
                return;
            }
            String method = parts[0];
            boolean head = "HEAD".equals(method);
            if (!head && !"GET".equals(method)) {
                sendStatus(out, "405 Method Not Allowed");
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) path = path.substring(0, query);
            File file = new File(rootDir, URLDecoder.decode(path, "UTF-8")).getCanonicalFile();
            if (!file.getPath().startsWith(rootDir.getPath())) {
                sendStatus(out, "403 Forbidden");
                return;
            }
            // A directory gives 404 in this stub, whereas NanoHTTPD's SimpleWebServer serves its
            // index file or a listing instead.
            if (!file.isFile() || !file.canRead()) {
                sendStatus(out, "404 Not Found");
                return;
            }
            serveFile(out, file, range, head);
        } catch (IOException e) {
            ServerRunner.LOG.log(Level.FINE, "connection closed", e);
        }
    }

    private void serveFile(OutputStream out, File file, String range, boolean head) throws IOException {
        long length = file.length();
        long start = 0;
        long end = length - 1;
        boolean partial = false;
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring("bytes=".length());
            int comma = spec.indexOf(',');
            if (comma >= 0) spec = spec.substring(0, comma);
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    start = Math.max(0, length - Long.parseLong(spec.substring(1)));
                } else if (dash > 0) {
                    start = Long.parseLong(spec.substring(0, dash));
                    if (dash + 1 < spec.length()) end = Math.min(end, Long.parseLong(spec.substring(dash + 1)));
                }
                partial = true;
            } catch (NumberFormatException ignored) {
                start = 0;
                end = length - 1;
            }
            if (start >= length || start > end) {
                String header = "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                out.write(header.getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
        }
        long count = end - start + 1;
        StringBuilder header = new StringBuilder();
        header.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        header.append("Content-Type: ").append(mimeType(file.getName())).append("\r\n");
        header.append("Accept-Ranges: bytes\r\n");
        header.append("Access-Control-Allow-Origin: *\r\n");
        if (partial) header.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
        header.append("Content-Length: ").append(count).append("\r\n");
        header.append("Connection: close\r\n\r\n");
        out.write(header.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (head) return;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            byte[] buffer = new byte[64 * 1024];
            long remaining = count;
            while (remaining > 0) {
                int read = raf.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (read < 0) break;
                out.write(buffer, 0, read);
                remaining -= read;
            }
        }
        out.flush();
    }

    private static void sendStatus(OutputStream out, String status) throws IOException {
        String header = "HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MIME_TYPES.get(ext);
        return type != null ? type : "application/octet-stream";
    }
}
