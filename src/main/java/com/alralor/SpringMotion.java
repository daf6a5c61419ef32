package com.alralor;

public final class SpringMotion extends Motion
{
    private float friction;
    private float stiffness;
    private float damping;
    
    @Override
    protected final void advance(final int n) {
        // Milliseconds to seconds; 50 ms gives a step of 0.05.
        final float n2 = n / 1000.0f;
        final float getOutOfBoundsOffset = this.getOutOfBoundsOffset();
        float n3;
        // Out of bounds: spring back; inside bounds: slow down by friction
        if (getOutOfBoundsOffset != 0.0f) {
            // Pulls toward the nearest bound with damping; stiffness 50 and damping 2*sqrt(50),
            // about 14.14, give critical damping, so it returns without overshoot.
            n3 = this.stiffness * getOutOfBoundsOffset - this.damping * this.velocity;
        }
        else {
            n3 = -this.friction * this.velocity;
        }
        // Constant-acceleration update over one step.
        this.position += this.velocity * n2 + 0.5f * n3 * n2 * n2;
        this.velocity += n3 * n2;
    }
    
    public final void setFriction() {
        this.friction = 2.0f;
    }
    
    public final void setCriticalDamping() {
        this.stiffness = 50.0f;
        this.damping = 2.0f * (float)Math.sqrt(50.0);
    }
}
