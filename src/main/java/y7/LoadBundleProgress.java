package y7;

/** Load-bundle progress. */
public class LoadBundleProgress {
}
