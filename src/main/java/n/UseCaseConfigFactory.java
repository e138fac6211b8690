package n;

/** The use-case config factory of a camera adapter. */
public class UseCaseConfigFactory {
}
