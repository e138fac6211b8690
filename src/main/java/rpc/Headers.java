package rpc;

/** Call metadata. */
public class Headers {
}
