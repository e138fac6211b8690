package util;

/**
 * The encoder's output format, as the recorder keeps it.
 */
public class OutputDescriptor {
}
