/*
 * Turns single remote-session actions into wire bytes. Each create method fills exactly one field
 * of a RemoteMessage (ping response, set-active, configure, app-link launch, key inject or IME
 * batch edit), serializes it with toByteArray and hands the bytes to the inherited
 * addLengthAndCreate. No method keeps state, so they can be called in any order.
 */
package com.multi.tv.utils.android_tv_remote.remote_communication_tv;

import com.multi.tv.utils.android_tv_remote.wire_tv.TVMessageManager;

/**
 * Builds the client's remote-session messages, each framed with its length byte.
 */
public class TVRemoteMessageManager extends TVMessageManager {

    public byte[] createPingResponse(int val1) {
        // val1 goes into the ping response unchanged, and no other field is set.
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemotePingResponse(TVRemoteMessage.RemotePingResponse.newBuilder().setVal1(val1).build())
                .build().toByteArray());
    }

    public byte[] createRemoteActive(int code) {
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemoteSetActive(TVRemoteMessage.RemoteSetActive.newBuilder().setActive(code).build())
                .build().toByteArray());
    }

    /**
     * Only packageName is replaced when null, with an empty string. The other strings go straight
     * to generated protobuf setters, which throw NullPointerException on null. The app version is
     * always sent as 1.0.0.
     */
    public byte[] createRemoteConfigure(int code, String model, String vendor, int unknown1, String unknown2, String packageName) {
        TVRemoteMessage.RemoteDeviceInfo deviceInfo = TVRemoteMessage.RemoteDeviceInfo.newBuilder()
                .setModel(model)
                .setVendor(vendor)
                .setUnknown1(unknown1)
                .setUnknown2(unknown2)
                .setPackageName(packageName == null ? "" : packageName)
                .setAppVersion("1.0.0")
                .build();
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemoteConfigure(TVRemoteMessage.RemoteConfigure.newBuilder().setCode1(code).setDeviceInfo(deviceInfo).build())
                .build().toByteArray());
    }

    public byte[] createAppLinkCommand(String appLink) {
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemoteAppLinkLaunchRequest(TVRemoteMessage.RemoteAppLinkLaunchRequest.newBuilder().setAppLink(appLink).build())
                .build().toByteArray());
    }

    /**
     * Key code and direction are passed through as given, and one call produces exactly one
     * key-inject message.
     */
    public byte[] createKeyCommand(TVRemoteMessage.RemoteKeyCode keyCode, TVRemoteMessage.RemoteDirection direction) {
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemoteKeyInject(TVRemoteMessage.RemoteKeyInject.newBuilder().setKeyCode(keyCode).setDirection(direction).build())
                .build().toByteArray());
    }

    /**
     * Replaces the TV's text field with fullText and puts the cursor after its last character; the
     * counters are the ones the TV sent with its text field status and app info.
     */
    public byte[] createTextCommand(String lastChar, String fullText, int fieldCounter, int appInfoCounter) {
        // The cursor is the index of the last character, used for both param1 and param2: for
        // "abc" both are 2. An empty fullText gives -1, and a null one throws before any message
        // is built.
        int cursor = fullText.length() - 1;
        TVRemoteMessage.RemoteImeObject imeObject = TVRemoteMessage.RemoteImeObject.newBuilder()
                .setParam1(cursor)
                .setParam2(cursor)
                .setStr(fullText)
                .build();
        // The batch edit holds exactly one edit entry with insert set to 1. appInfoCounter becomes
        // the IME counter and fieldCounter the field counter.
        return addLengthAndCreate(TVRemoteMessage.RemoteMessage.newBuilder()
                .setRemoteImeBatchEdit(TVRemoteMessage.RemoteImeBatchEdit.newBuilder()
                        .setImeCounter(appInfoCounter)
                        .setFieldCounter(fieldCounter)
                        .addEditInfo(TVRemoteMessage.RemoteEditInfo.newBuilder().setInsert(1).setTextFieldStatus(imeObject).build()).build())
                .build().toByteArray());
    }
}
