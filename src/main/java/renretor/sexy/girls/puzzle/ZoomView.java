package renretor.sexy.girls.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alralor.SpringMotion;

/* 照片视图 */

/**
 * Shows the photo and lets the user pan it. A released picture glides on with friction inside its
 * bounds and springs back, critically damped, when it was dragged past an edge.
 */
public final class ZoomView extends View implements Runnable {

	private Bitmap bitmap;
	private final SpringMotion motionX = new SpringMotion();
	private final SpringMotion motionY = new SpringMotion();
	private float lastX;
	private float lastY;
	private long lastTime;

	public ZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (SpringMotion motion : new SpringMotion[] { motionX, motionY }) {
			motion.setFriction();
			motion.setCriticalDamping();
		}
	}

	public final void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		removeCallbacks(this);
		setBounds(motionX, getWidth(), bitmap.getWidth());
		setBounds(motionY, getHeight(), bitmap.getHeight());
		long now = SystemClock.uptimeMillis();
		// At rest the picture is centred.
		motionX.reset((getWidth() - bitmap.getWidth()) / 2f, 0, now);
		motionY.reset((getHeight() - bitmap.getHeight()) / 2f, 0, now);
		invalidate();
	}

	/** Bounds of the picture on one axis: it may pan while larger than the view, else stays centred. */
	private static void setBounds(SpringMotion motion, int view, int picture) {
		float centred = (view - picture) / 2f;
		motion.setMin(Math.min(view - picture, centred));
		motion.setMax(Math.max(0, centred));
	}

	public final float getPictureX() {
		return motionX.getPosition();
	}

	public final float getPictureY() {
		return motionY.getPosition();
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (bitmap != null) {
			setBitmap(bitmap);
		}
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, motionX.getPosition(), motionY.getPosition(), null);
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		long now = event.getEventTime();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			removeCallbacks(this);
			motionX.reset(motionX.getPosition(), 0, now);
			motionY.reset(motionY.getPosition(), 0, now);
			break;
		case MotionEvent.ACTION_MOVE:
			// The picture follows the finger; its speed is that of the last step, in pixels per second.
			float dt = Math.max(1, now - lastTime) / 1000f;
			motionX.reset(motionX.getPosition() + event.getX() - lastX, (event.getX() - lastX) / dt, now);
			motionY.reset(motionY.getPosition() + event.getY() - lastY, (event.getY() - lastY) / dt, now);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			post(this);
			break;
		}
		lastX = event.getX();
		lastY = event.getY();
		lastTime = now;
		return true;
	}

	/** One animation step after the release, until both axes have settled. */
	@Override
	public final void run() {
		long now = SystemClock.uptimeMillis();
		motionX.update(now);
		motionY.update(now);
		invalidate();
		if (!motionX.isSettled() || !motionY.isSettled()) {
			postDelayed(this, 16);
		}
	}
}
