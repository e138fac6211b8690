package ka;

import channel.ChannelResult;

/** A method channel on a messenger: F sets its handler, x invokes a method on the other side. */
public class p_2 {
    public final ba.b_2 messenger;
    public final String name;
    public final m_2 codec;

    public p_2(ba.b_2 messenger, String name, m_2 codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void F(n_2 handler) {
        messenger.setMethodCallHandler(name, (call, result) -> {
            ja.a_2 methodCall = new ja.a_2();
            methodCall.b = call.method;
            methodCall.c = call.arguments;
            handler.g(methodCall, new ja.h_2() {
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

    public void x(String method, Object arguments, ja.h_2 callback) {
        messenger.invokeMethod(name, method, arguments, new ChannelResult() {
            @Override
            public void success(Object value) {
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
