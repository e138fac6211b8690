/*
 * Two constants whose ordinals, 0 and 1, line up with the wire numbers that parseFrom reads.
 */
package app.proto;

/** The limit type of a bundled query, by its wire number. */
public enum LimitTypeProto {
    FIRST,
    LAST
}
