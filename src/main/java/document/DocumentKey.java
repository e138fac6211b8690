package document;

/** A document's key, equal by path. */
public class DocumentKey extends app.model.DocumentKey {
    public DocumentKey(String path) {
        super(path);
    }
}
