package e8;

/** A field index. */
public class IndexDefinition {
}
