package document;

import app.model.FieldPath;

/** The document key under the name the transaction code imports; see app.model.DocumentKey. */
public class DocumentKey extends app.model.DocumentKey {
    public DocumentKey(FieldPath path) {
        super(path);
    }
}
