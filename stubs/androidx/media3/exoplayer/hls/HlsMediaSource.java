// Stand-in for media3's HLS source (media3-exoplayer-hls is not served): the factory's source reads
// the playlist (a master playlist's first variant), then plays its segments one after another as one
// progressive stream; MPEG-TS segments join into one transport stream. No seeking, no playlist reload.
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * Turns an HLS address into one continuous byte stream: the factory wraps each upstream data
 * source in SegmentsDataSource, whose open reads the playlist into a queue of segment addresses
 * and whose read drains that queue in turn, opening and closing the upstream once per segment;
 * close empties the queue.
 */
public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Unlike media3, whose factory returns an HlsMediaSource here, this returns a
         * ProgressiveMediaSource that reads through the segment reader.
         */
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource.Factory(() -> new SegmentsDataSource(dataSourceFactory.createDataSource()))
                    .createMediaSource(mediaItem);
        }
    }

    static final class SegmentsDataSource implements DataSource {
        private final DataSource upstream;
        private final ArrayDeque<Uri> segments = new ArrayDeque<>();
        private Uri uri;
        private boolean segmentOpen;

        SegmentsDataSource(DataSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            Uri playlist = uri;
            String[] lines = readText(playlist).split("\r?\n");
            for (int i = 0; i < lines.length - 1; i++) {
                if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                    playlist = resolve(playlist, lines[i + 1].trim());
                    lines = readText(playlist).split("\r?\n");
                    break;
                }
            }
            for (String line : lines) {
                String l = line.trim();
                if (!l.isEmpty() && !l.startsWith("#")) segments.add(resolve(playlist, l));
            }
            if (segments.isEmpty()) throw new IOException("HLS playlist without segments: " + playlist);
            return C.LENGTH_UNSET;
        }

        private static Uri resolve(Uri base, String ref) {
            return UriUtil.resolveToUri(base.toString(), ref);
        }

        private String readText(Uri playlist) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                upstream.open(new DataSpec(playlist));
                int n;
                while ((n = upstream.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) out.write(buffer, 0, n);
            } finally {
                upstream.close();
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                if (!segmentOpen) {
                    Uri next = segments.poll();
                    if (next == null) return C.RESULT_END_OF_INPUT;
                    upstream.open(new DataSpec(next));
                    segmentOpen = true;
                }
                int n = upstream.read(buffer, offset, length);
                if (n != C.RESULT_END_OF_INPUT) return n;
                upstream.close();
                segmentOpen = false;
            }
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            segments.clear();
            if (segmentOpen) {
                segmentOpen = false;
                upstream.close();
            }
        }
    }
}
