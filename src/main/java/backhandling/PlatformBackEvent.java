/*
 * Every field stays writable after construction, and the constructor stores its values unchecked,
 * so one instance can be refreshed per gesture frame.
 */
package backhandling;

/** A back gesture event as the platform reports it. */
public final class PlatformBackEvent {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTime;

    public PlatformBackEvent(float touchX, float touchY, float progress, int swipeEdge, long frameTime) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTime = frameTime;
    }
}
