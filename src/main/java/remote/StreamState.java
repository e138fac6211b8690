/*
 * Three states in order; RemoteStream.isActive counts Open and Healthy as active.
 */
package remote;

/** States of a remote stream. */
public enum StreamState {
    Initial,
    Open,
    Healthy
}
