package g1;

/** Hears an encoder error: b gives its code (1 codec, 0 other), message and cause. */
public class EncoderErrorListener {
    /**
     * -1 means no error has been reported yet.
     */
    public int code = -1;
    public String message;
    public Throwable cause;

    /**
     * Each call overwrites the previous code, message and cause; only the latest is kept.
     */
    public void b(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
