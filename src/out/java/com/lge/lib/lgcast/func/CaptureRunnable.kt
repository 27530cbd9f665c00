/*
 * Runs one of two capture-side loops, chosen by classId. With 0, it turns the calling thread into
 * a Looper thread whose DispatchHandler becomes the session's workerHandler. With any other value,
 * it reads the session's readFd in 188-byte packets and posts each complete packet to that
 * workerHandler. Both roles count the latch down once after raising their thread priority, and the
 * reading loop is steered by the session's shared state value.
 */
package com.lge.lib.lgcast.func

import android.os.Looper
import android.os.Message
import android.os.Process
import com.lge.lib.lgcast.common.LgCastLogger
import com.lge.lib.lgcast.func.VideoCaptureSession.DispatchHandler
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch

class CaptureRunnable(private val session: VideoCaptureSession, private val latch: CountDownLatch, private val classId: Int
) : Runnable {

    override fun run() {
        if(classId == 0) {
            LgCastLogger.debug( "${session.tag}executeVideoExtract" )
            Process.setThreadPriority( Process.THREAD_PRIORITY_DISPLAY )
            latch.countDown()
            Looper.prepare()
            session.workerHandler = DispatchHandler(session, Looper.myLooper()!!, 0)
            Looper.loop()
        } else {

            LgCastLogger.debug( "${session.tag}executeVideoCapture" )
            Process.setThreadPriority( Process.THREAD_PRIORITY_DISPLAY )
            latch.countDown()

            // Partial reads are accumulated, and each read asks only for the bytes still missing;
            // for example, reads of 100, 50 and 38 bytes fill one packet.
            val buffer = ByteArray(188)
            val inputStream: InputStream = FileInputStream(session.readFd!!.fileDescriptor)
            var readSize 		= 0
            var frameTotalSize 	= 0

            while( true ) {
                if( session.state.get() == 2 ) {
                    try {
                        readSize = inputStream.read(buffer, frameTotalSize, ( 188 - frameTotalSize ) )
                    }
                    catch (e: IOException) {
                        e.printStackTrace()
                        readSize = -1
                    }

                    // A non-positive result, including the -1 set after an IOException, falls
                    // through to the break and ends the loop.
                    if (readSize > 0) {
                        frameTotalSize += readSize
                        if (frameTotalSize == 188) {
                            // A copy is posted because buffer is refilled by the next read while
                            // the handler may still hold the message.
                            session.workerHandler?.sendMessage( Message.obtain( ).apply { obj = buffer.copyOf( 188 ) } )
                            frameTotalSize = 0
                        }
                        continue
                    }
                }
                else {
                    // Any state other than 2 or 4 polls every 10 ms; 4 stops the loop without a
                    // read error being logged.
                    if( session.state.get( ) != 4 ) {
                        try {
                            Thread.sleep(10)
                        }
                        catch 	( e: Exception ) {
                            e.printStackTrace()
                        }
                        continue
                    }
                    LgCastLogger.info	( "${session.tag}Video capture stopped !!" )
                }
                break
            }

            if( readSize <= -1 ) {
                LgCastLogger.error( "${session.tag}MediaRecorder read error" )
            }

            LgCastLogger.info( "${session.tag}executeVideoCapture completed" )
        }
    }
}
