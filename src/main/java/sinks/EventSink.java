package sinks;

/** Takes transport events. */
public interface EventSink {
}
