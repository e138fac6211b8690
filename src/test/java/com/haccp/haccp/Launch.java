/*
 * Drives a single channel call against a real MainActivity inside Robolectric. It builds the
 * activity, takes its engine's DartExecutor as the messenger, turns the launch.args JSON into
 * channel values through decode, and sends either a raw message or a method call. Every answer
 * goes through print, which writes one bracketed line and sets the shared AtomicBoolean. The
 * closing loop pumps the main looper until that flag is set or about ten seconds pass.
 */
package com.haccp.haccp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import firebasecore.CoreFirebaseOptions;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import channel.ChannelResult;

/**
 * Starts MainActivity in its host (Robolectric) and plays the Dart side: sends the call given as
 * -Dlaunch.channel, -Dlaunch.method (or "-" for a message channel) and -Dlaunch.args (JSON), then
 * prints the reply. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();
        // Without any properties, it calls bondedDevices on the printer channel with null
        // arguments.
        String channel = System.getProperty("launch.channel", MainActivity.PRINTER_CHANNEL);
        String method = System.getProperty("launch.method", "bondedDevices");
        String json = System.getProperty("launch.args", "null");
        // Wrapping the text in brackets lets any JSON value, including a bare string, number or
        // null, be parsed as the only element of an array; for example, args 42 becomes [42] and
        // decodes to the Integer 42.
        Object args = decode(new JSONArray("[" + json + "]").get(0));
        AtomicBoolean answered = new AtomicBoolean();
        // A method of "-" selects the plain message channel, whose reply reaches the lambda as the
        // raw decoded object.
        if (method.equals("-")) {
            messenger.send(channel, args, reply -> print("reply " + reply, answered));
        } else {
            messenger.invokeMethod(channel, method, args, new ChannelResult() {
                public void success(Object result) { print("success " + result, answered); }
                public void error(String code, String message, Object details) { print("error " + code + ": " + message, answered); }
                public void notImplemented() { print("notImplemented", answered); }
            });
        }
        // Two hundred rounds of 50 ms bound the wait at about ten seconds; on timeout the test
        // neither fails nor prints anything.
        for (int i = 0; i < 200 && !answered.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Setting the flag after printing ends the wait loop in start at its next check.
     */
    private static void print(String line, AtomicBoolean answered) {
        System.out.println("[" + line + "]");
        answered.set(true);
    }

    /** JSON to channel values: "bytes" lists become byte[], an object with appId CoreFirebaseOptions. */
    private static Object decode(Object json) throws Exception {
        // Objects are decoded key by key, in their JSON order, into a LinkedHashMap, so the
        // channel sees the keys as written.
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = decode(object.get(key));
                // Only a list under the key bytes is narrowed; each number keeps its low eight
                // bits, so 255 becomes -1 and 256 becomes 0.
                if (key.equals("bytes") && value instanceof List) {
                    List<?> list = (List<?>) value;
                    byte[] bytes = new byte[list.size()];
                    for (int i = 0; i < bytes.length; i++) bytes[i] = ((Number) list.get(i)).byteValue();
                    value = bytes;
                }
                map.put(key, value);
            }
            // Any object that carries appId is taken as Firebase options. Only apiKey, appId,
            // messagingSenderId and projectId are passed on, and the other ten slots are null; a
            // non-string value in one of those four keys throws ClassCastException.
            if (map.containsKey("appId")) {
                return new CoreFirebaseOptions((String) map.get("apiKey"), (String) map.get("appId"), (String) map.get("messagingSenderId"),
                        (String) map.get("projectId"), null, null, null, null, null, null, null, null, null, null);
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(decode(((JSONArray) json).get(i)));
            return list;
        }
        // JSONObject.NULL becomes Java null; strings, numbers and booleans pass through as parsed.
        return json == JSONObject.NULL ? null : json;
    }
}
