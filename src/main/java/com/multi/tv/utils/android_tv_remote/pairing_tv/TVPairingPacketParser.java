/*
 * Turns each raw frame from the wire parser into a PairingMessage and routes it by status.
 * STATUS_OK messages go onto a blocking queue shared with the caller, who drains it. Bad-secret,
 * error and parse or interrupt failures go to the listener instead. Read errors and timeouts
 * raised by the base parser are forwarded to the listener unchanged.
 */
package com.multi.tv.utils.android_tv_remote.pairing_tv;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.multi.tv.utils.android_tv_remote.pairing_tv.TVPairingMessage.PairingMessage;
import com.multi.tv.utils.android_tv_remote.wire_tv.TVPacketParser;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

public class TVPairingPacketParser extends TVPacketParser {

    /**
     * Only STATUS_OK messages are put here, so whoever waits on this queue never receives a failed
     * reply.
     */
    private final BlockingQueue<PairingMessage> mMessagesQueue;
    private TVPairingListener tvPairingListener;

    public TVPairingPacketParser(InputStream inputStream, BlockingQueue<PairingMessage> messagesQueue, TVPairingListener tvPairingListener) {
        super(inputStream);
        mMessagesQueue = messagesQueue;
        this.tvPairingListener = tvPairingListener;
    }

    @Override
    public void handleError(String errorAcquisition) {

        tvPairingListener.onError(errorAcquisition);
    }
    @Override
    public void handleTimeoutError(String modelNumber) {
        tvPairingListener.onTimeout(modelNumber);
    }

    @Override
    public void messageBufferReceived(byte[] messageBuffer) {
        try {
            // A frame that fails to parse is logged and dropped, and the listener is told of the error.
            PairingMessage pairingMessage = PairingMessage.parseFrom(messageBuffer);


            System.out.println("TvPPP__M.B.R().status:"+pairingMessage.getStatus());
            if (pairingMessage.getStatus() == PairingMessage.Status.STATUS_OK){

               // put blocks while a bounded queue is full, and an interrupt during that wait lands
               // in the catch below.
               mMessagesQueue.put(pairingMessage);
            }
            else{
                  // Statuses other than bad-secret and error are dropped without notifying the
                  // listener.
                  if (pairingMessage.getStatus() == PairingMessage.Status.STATUS_BAD_SECRET){
                      tvPairingListener.onBadSecret();
                  }else if (pairingMessage.getStatus() == PairingMessage.Status.STATUS_ERROR){
                      tvPairingListener.onError("Unknown error occurred");
                  }
            }
        } catch (InterruptedException | InvalidProtocolBufferException e) {

            Log.d(TVPairingPacketParser.class.getSimpleName(), "InvalidProtocolBufferException: " + e.getMessage());
            if (e instanceof InterruptedException) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again for code further up the stack.
                Thread.currentThread().interrupt();
            }
            tvPairingListener.onError("Pairing message error: " + e.getMessage());
        }
    }
}
