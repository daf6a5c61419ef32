/*
 * A Motion that slows by friction inside the bounds and is pulled back by a spring outside them;
 * all three coefficients start at 0 until the setters run.
 */
package com.alralor;

public final class SpringMotion extends Motion
{
    private float friction;
    private float stiffness;
    private float damping;
    
    @Override
    protected final void advance(final int elapsed) {
        final float seconds = elapsed / 1000.0f;
        final float offset = this.getOutOfBoundsOffset();
        float acceleration;
        // Out of bounds: spring back; inside bounds: slow down by friction
        if (offset != 0.0f) {
            acceleration = this.stiffness * offset - this.damping * this.velocity;
        }
        else {
            acceleration = -this.friction * this.velocity;
        }
        // Position uses the velocity from before this step, so it must be updated before velocity.
        this.position += this.velocity * seconds + 0.5f * acceleration * seconds * seconds;
        this.velocity += acceleration * seconds;
    }
    
    public final void setFriction() {
        this.friction = 2.0f;
    }
    
    public final void setCriticalDamping() {
        this.stiffness = 50.0f;
        // 2·√50 ≈ 14.14 is the critical value for stiffness 50 at unit mass.
        this.damping = 2.0f * (float)Math.sqrt(50.0);
    }
}
