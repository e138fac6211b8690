// Stand-in: a renamed copy of Kotlin's empty list; hands on to kotlin-stdlib.
package collections;

import java.util.List;

public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
