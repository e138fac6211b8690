/*
 * Bridges a named channel on a messenger to the ja call and result types. F wraps a handler so
 * that each incoming call is copied into a ja.MethodCall, with the method in b and the arguments
 * in c. x sends a call the other way and routes the success, error and not-implemented replies to
 * the callback's c, b and a.
 */
package ka;

import channel.ChannelResult;

/** A method channel on a messenger: F sets its handler, x invokes a method on the other side. */
public class MethodChannel {
    public final ba.MethodChannelMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    public MethodChannel(ba.MethodChannelMessenger messenger, String name, MessageCodec codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void F(MethodHandler handler) {
        messenger.setMethodCallHandler(name, (call, result) -> {
            ja.MethodCall methodCall = new ja.MethodCall();
            methodCall.b = call.method;
            methodCall.c = call.arguments;
            // Each answer goes unchanged to the platform result: a reports not implemented, b an
            // error with code, message and details, and c a success value.
            handler.g(methodCall, new ja.MethodResult() {
                @Override
                public void a() {
                    result.notImplemented();
                }

                @Override
                public void b(String code, String message, Object details) {
                    result.error(code, message, details);
                }

                @Override
                public void c(Object value) {
                    result.success(value);
                }
            });
        });
    }

    public void x(String method, Object arguments, ja.MethodResult callback) {
        messenger.invokeMethod(name, method, arguments, new ChannelResult() {
            @Override
            public void success(Object value) {
                // A null callback is accepted: every reply is then dropped, so x can send a call
                // without anyone hearing its answer.
                if (callback != null) {
                    callback.c(value);
                }
            }

            @Override
            public void error(String code, String message, Object details) {
                if (callback != null) {
                    callback.b(code, message, details);
                }
            }

            @Override
            public void notImplemented() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }
}
