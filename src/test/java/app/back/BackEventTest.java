/*
 * Proves BackEvent copies the platform event's values when it is built: changing progress
 * afterwards leaves the printed progress at 0.25.
 */
package app.back;

import static org.junit.Assert.assertEquals;

import backhandling.PlatformBackEvent;
import org.junit.Test;

public class BackEventTest {
    @Test
    public void copiesAndPrintsThePlatformEvent() {
        PlatformBackEvent platform = new PlatformBackEvent(1.5f, 2.5f, 0.25f, 1, 100L);
        BackEvent event = new BackEvent(platform);
        platform.progress = 0.75f;
        assertEquals("BackEventCompat(touchX=1.5, touchY=2.5, progress=0.25, swipeEdge=1, frameTimeMillis=100)", event.toString());
    }
}
