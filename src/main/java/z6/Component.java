/*
 * Describes one component for a container. Component.a starts a Builder for the provided type,
 * Builder.a adds dependencies, and Builder.b() turns the builder into an immutable description. A
 * factory is required, and the kind int b stays 0 unless set.
 */
package z6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A component: what it provides (type), what it needs (deps), its kind (b) and its factory (f). */
public class Component {
    /** Makes the component's value from the container it is built in. */
    public interface Factory {
        Object a(Object container);
    }

    public static class Builder {
        final Class<?> type;
        final List<ComponentDependency> deps = new ArrayList<>();
        public int b;
        public Factory f;

        Builder(Class<?> type) {
            this.type = type;
        }

        public void a(ComponentDependency dependency) {
            deps.add(dependency);
        }

        public Component b() {
            if (f == null) {
                // A Component without a factory could not make its value, so building fails before
                // any object exists.
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component(type, deps, b, f);
        }
    }

    public final Class<?> type;
    public final List<ComponentDependency> deps;
    public final int b;
    public final Factory f;

    Component(Class<?> type, List<ComponentDependency> deps, int b, Factory f) {
        this.type = type;
        // Copying the list keeps later Builder.a calls from changing a Component already built, so
        // each b() call takes its own snapshot. The wrapper rejects edits by users of the list.
        this.deps = Collections.unmodifiableList(new ArrayList<>(deps));
        this.b = b;
        this.f = f;
    }

    public static Builder a(Class<?> type) {
        return new Builder(type);
    }
}
