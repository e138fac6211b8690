/*
 * Two plain strings with no equals, so FirestorePlugin compares descriptors field by field.
 */
package ua;

/** A pigeon database descriptor: its app name and database id. */
public class DatabaseDescriptor {
    public final String a;
    public final String b;

    public DatabaseDescriptor(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
