// Stand-in for Flutter's messenger: routes each channel's messages, as decoded values, to the
// handler registered on it. invokeMethod and send play the Dart side.
package io.flutter.plugin.common;

import channel.ChannelCall;
import channel.ChannelResult;

import handlers.MessageHandler;
import handlers.MethodCallHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class BinaryMessenger {
    /**
     * A null handler makes put throw NullPointerException here, while Flutter takes null as
     * removing the channel's handler.
     */
    private final Map<String, Object> handlers = new ConcurrentHashMap<>();

    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void setMessageHandler(String channel, MessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** Calls a method on a method channel; an unknown channel answers notImplemented. */
    public void invokeMethod(String channel, String method, Object arguments, ChannelResult result) {
        Object handler = handlers.get(channel);
        if (handler instanceof MethodCallHandler) {
            ((MethodCallHandler) handler).onMethodCall(new ChannelCall(method, arguments, null), result);
        } else {
            result.notImplemented();
        }
    }

    /** Sends a message on a message channel; an unknown channel answers null. */
    public void send(String channel, Object message, Consumer<Object> reply) {
        Object handler = handlers.get(channel);
        if (handler instanceof MessageHandler) {
            ((MessageHandler) handler).onMessage(message, new ChannelCall(null, null, reply));
        } else {
            reply.accept(null);
        }
    }
}
