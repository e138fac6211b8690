// Stand-in for the Flutter engine's native bridge: no engine runs, so calls are only recorded.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean fontManagerPrefetched;
    public boolean surfaceControlEnabled;

    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }

    public void prefetchDefaultFontManager() {
        fontManagerPrefetched = true;
    }
}
