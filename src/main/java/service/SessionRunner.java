/*
 * A one-method interface whose execute runs a session's work when called.
 */
package service;

/** Runs a session's work. */
public interface SessionRunner {
    void execute();
}
