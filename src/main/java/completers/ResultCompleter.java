package completers;

import concurrent.ResultSetter;

/**
 * Completes a pending capture result.
 */
public class ResultCompleter extends ResultSetter {
}
