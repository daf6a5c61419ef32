/*
 * Tracks one bounded scalar position and velocity and leaves the physics of a step to subclasses.
 * Callers set the bounds, seed state and a start time with reset, then pass each new timestamp to
 * update, which turns the gap since the previous call into a millisecond step for advance.
 */
package com.alralor;

public abstract class Motion
{
    protected float max;
    protected float min;
    protected float position;
    protected long lastTime;
    protected float velocity;
    
    public Motion() {
        // The bounds start as the widest finite float range, so nothing is out of bounds until
        // setMin or setMax narrow them.
        this.max = Float.MAX_VALUE;
        this.min = -Float.MAX_VALUE;
        this.lastTime = 0L;
    }
    
    public final float getPosition() {
        return this.position;
    }
    
    public final void setMax(final float max) {
        this.max = max;
    }
    
    public final void reset(final float position, final float velocity, final long lastTime) {
        this.velocity = velocity;
        this.position = position;
        this.lastTime = lastTime;
    }
    
    protected abstract void advance(final int elapsed);
    
    public final void update(final long time) {
        // lastTime starts at 0, so an update before reset takes the full 50 ms step; only the
        // upper end is capped.
        int elapsed = (int)(time - this.lastTime);
        // Clamp the step so a long pause does not cause a huge jump
        if (elapsed > 50) {
            elapsed = 50;
        }
        this.advance(elapsed);
        this.lastTime = time;
    }
    
    public final void setMin(final float min) {
        this.min = min;
    }
    
    public final boolean isSettled() {
        final boolean still = Math.abs(this.velocity) < 0.004f;
        final boolean inRange = this.position - 0.01f < this.max && this.position + 0.01f > this.min;
        return still && inRange;
    }
    
    /**
     * Signed distance back to the bound that was crossed: max 100 and position 103 give -3; inside
     * the bounds it is 0.
     */
    protected final float getOutOfBoundsOffset() {
        float offset = 0.0f;
        if (this.position > this.max) {
            offset = this.max - this.position;
        }
        else if (this.position < this.min) {
            offset = this.min - this.position;
        }
        return offset;
    }
}
