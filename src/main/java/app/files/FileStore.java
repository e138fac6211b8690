/*
 * Holds one static, mutable setting that is 0 until assigned; the private constructor means the
 * class has no instances.
 */
package app.files;

public final class FileStore {
    /**
     * How many leading characters of a file name make its sort key.
     */
    public static int prefixLength;

    private FileStore() {
    }
}
