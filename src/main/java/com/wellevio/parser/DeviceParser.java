/*
 * Walks the XML pull events of the reply body, remembering the name of the open element, and
 * copies the trimmed text of five known elements into a new Device.
 */
package com.wellevio.parser;

import android.util.Xml;

import com.wellevio.core.Response;
import com.wellevio.model.Device;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

/** Reads /query/device-info XML into a Device. */
public final class DeviceParser {
    public final int classId;

    public DeviceParser(int classId) {
        this.classId = classId;
    }

    public Device parse(Response response) {
        Device device = new Device();
        // Any other data type, including null, yields the untouched Device.
        if (!(response.data instanceof ByteArrayOutputStream)) return device;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(response.data.toString()));
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Clearing the name on each end tag keeps whitespace between elements out of the
                // fields; a repeated element overwrites the earlier value.
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && tag != null) {
                    String text = parser.getText().trim();
                    switch (tag) {
                        case "device-id": device.deviceId = text; break;
                        case "model-name": device.modelName = text; break;
                        case "power-mode": device.powerMode = text; break;
                        case "serial-number": device.serialNumber = text; break;
                        case "user-device-name": device.userDeviceName = text; break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // A parse error returns the fields read up to that point, and an empty element leaves its
        // field as Device created it.
        return device;
    }
}
