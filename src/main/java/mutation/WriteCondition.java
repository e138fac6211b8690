package mutation;

/** A write's precondition: the document must exist (true), must not (false), or either (null). */
public record WriteCondition(Boolean exists) {
}
