/*
 * Exposes the callback through which the account selector reports its outcome.
 */
package selector;

import credentials.CredentialCallback;

/** Drives the account selector UI; callback() gets its outcome. */
public interface SelectorController {
    CredentialCallback callback();
}
