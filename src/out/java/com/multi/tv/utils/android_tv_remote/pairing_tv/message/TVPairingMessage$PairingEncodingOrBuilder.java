package com.multi.tv.utils.android_tv_remote.pairing_tv.message;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by PairingEncoding; declares no accessors beyond MessageLiteOrBuilder's own.
 */
public interface TVPairingMessage$PairingEncodingOrBuilder extends
        MessageLiteOrBuilder {
}
