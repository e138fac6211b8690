/*
 * A single-method callback; CrashReportingApi.c passes it the failure result it builds.
 */
package qa;

/** A pigeon reply: invoke takes the call's result (an sb.h_2). */
public interface PigeonReply {
    void invoke(Object result);
}
