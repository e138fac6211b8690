// Stand-in for an outside Flutter platform-view type (not served by the reachable registries):
// c(boolean) is supplied by the library.
package io.flutter.plugin.platform;

public abstract class h_2 {
    public abstract void c(boolean flag);
}
