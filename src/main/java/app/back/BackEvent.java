package app.back;

import backhandling.PlatformBackEvent;

/**
 * A back gesture event: touch position, progress of the swipe, the edge it started from
 * and the frame time.
 */
public final class BackEvent {

	/**
	 * The Touch x.
	 */
	public final float touchX;

	/**
	 * The Touch y.
	 */
	public final float touchY;
	
	/**
	 * The Progress.
	 */
	public final float progress;

	/**
	 * The Swipe edge.
	 */
	public final int swipeEdge;

	/**
	 * The Frame time millis.
	 */
	public final long frameTimeMillis;


	/**
	 * Instantiates a new Back event.
	 *
	 * @param event the platform event to copy from
	 */
	public BackEvent(PlatformBackEvent event) {
		// The fields are primitives, so values are copied and later changes to the platform event
		// do not show here.
		float touchX = event.touchX;
		float touchY = event.touchY;
		float progress = event.progress;
		int swipeEdge = event.swipeEdge;

		long frameTimeMillis = event.frameTime;
		this.touchX = touchX;
		this.touchY = touchY;
		this.progress = progress;
		this.swipeEdge = swipeEdge;
		this.frameTimeMillis = frameTimeMillis;
	}

	@Override
	public final String toString() {
		return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
	}
}
