/*
 * Keeps a camera's use-case state: its lock, effects, frame-rate range and internals, with a
 * second internals object for a second camera. s checks that a set of use cases fits the stream
 * limit and then gives each one the adapter's extended config; j records each use case's config
 * beforehand, and B writes those records back.
 */
package o0;

import android.util.Range;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A camera use-case adapter: F its lock, C its effects, D its frame-rate range, a (and b, a second camera) the
 * cameras' internals that take its extended config E, e the attached use cases. s attaches a set of use cases
 * (at most three streams); j keeps each use case's config and B puts them back.
 */
public class CameraUseCaseAdapter {
    /** A use case: config is what attaching changes. */
    public static class UseCase {
        public Object config;
    }

    /** A camera's internals: l takes the extended config. */
    public static class Internal {
        public Object config;

        public void l(Object extended) {
            config = extended;
        }
    }

    public final Object F = new Object();
    public List<?> C = new ArrayList<>();
    public Range<Integer> D;
    public final Internal a = new Internal();
    public Internal b;
    public final Object E;
    public final Collection<Object> e = new ArrayList<>();

    /**
     * b is created only when a second camera is given, so it stays null for a single camera.
     */
    public CameraUseCaseAdapter(Object camera, Object secondCamera, i0.ConfiguredCamera cameraConfig, Object secondConfig, Range<Integer> range,
            Range<Integer> secondRange, n.UseCaseConfigFactory configFactory, ja.MethodCall layout, i0.CameraCoordinator coordinator) {
        this.E = cameraConfig;
        this.D = range;
        if (secondCamera != null) {
            b = new Internal();
        }
    }

    /**
     * Keys keep the set's order, and anything that is not a UseCase is skipped, so the map holds
     * only UseCase keys.
     */
    public static Map<Object, Object> j(LinkedHashSet<?> useCases, e0.FeatureGroup featureGroup) {
        Map<Object, Object> configs = new LinkedHashMap<>();
        for (Object useCase : useCases) {
            if (useCase instanceof UseCase) {
                configs.put(useCase, ((UseCase) useCase).config);
            }
        }
        return configs;
    }

    /**
     * Each key is cast to UseCase, which any map from j satisfies; calling this after s puts the
     * recorded configs back.
     */
    public static void B(Map<Object, Object> configs) {
        for (Map.Entry<Object, Object> entry : configs.entrySet()) {
            ((UseCase) entry.getKey()).config = entry.getValue();
        }
    }

    public void s(LinkedHashSet<?> useCases, boolean concurrent) {
        // The size check runs before any change, so a rejected set leaves every config alone;
        // three use cases pass on their own but throw when concurrent.
        if (useCases.size() > (concurrent ? 2 : 3)) {
            throw new IllegalArgumentException("No supported surface combination is found for " + useCases.size() + " use cases");
        }
        for (Object useCase : useCases) {
            if (useCase instanceof UseCase) {
                ((UseCase) useCase).config = E;
            }
        }
    }
}
