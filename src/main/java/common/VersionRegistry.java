/*
 * One shared instance holds a concurrent map from library name to version, next to a logger tagged
 * LibraryVersion.
 */
package common;

import java.util.concurrent.ConcurrentHashMap;

import logging.LogConfig;

/** The libraries' versions by library name, each read once. */
public final class VersionRegistry {
    public static final VersionRegistry INSTANCE = new VersionRegistry();
    public static final LogConfig logger = new LogConfig("LibraryVersion", "");

    /**
     * ConcurrentHashMap allows reads and writes from several threads and rejects null keys or
     * values.
     */
    public final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();
}
