/*
 * Extension helpers for WebSocket sessions and frames: sending text, closing while ignoring
 * errors, decoding text and close-reason payloads, and XOR-ing one buffer with another.
 */
package io.ktor.websocket

import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readShort
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully
import java.nio.ByteBuffer
import kotlin.text.Charsets

suspend fun WebSocketSession.send(text: String) =
    send(Frame.Text(text))

suspend fun WebSocketSession.close(
    reason: CloseReason = CloseReason(CloseReason.Codes.NORMAL, "")
) {
    // Any failure in send or flush is swallowed, so closing an already closed session does not
    // throw.
    try {
        send(Frame.Close(reason))
        flush()
    } catch (ignore: Throwable) {
    }
}

fun Frame.Text.readText(): String {
    require(fin) { "Text could be only extracted from non-fragmented frame" }

    val decoder = Charsets.UTF_8.newDecoder()
    return decoder.decode(buildPacket {
        writeFully(data)
    })
}

fun Frame.Close.readReason(): CloseReason? {
    // A close code needs two bytes, so an empty or one-byte payload gives null.
    if (data.size < 2) {
        return null
    }

    return buildPacket {
        writeFully(data)
    }.let { packet ->
        CloseReason(packet.readShort(), packet.readText())
    }
}

fun ByteBuffer.xor(other: ByteBuffer) {
    val a = slice()
    val b = other.slice()
    val bs = b.remaining()
    val xs = a.remaining()
    // The key repeats by modulo, so a 4-byte key over 6 bytes uses key indices 0,1,2,3,0,1. Writes
    // go through the slice by absolute index, so this buffer's position does not move.
    for (i in 0 until xs) {
        a.put(i, (a.get(i).toInt() xor b.get(i % bs).toInt()).toByte())
    }
}
