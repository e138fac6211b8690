package qa;

/** A pigeon reply: invoke takes the call's result (an sb.h_2). */
public interface r0_2 {
    void invoke(Object result);
}
