/*
 * A circle with mass, per-step velocity and a randomly chosen sprite. move advances it by one
 * velocity step, bounceOffWalls keeps it inside a width by height area, collide exchanges velocity
 * with another ball, and draw paints it. A static mode shared by all balls picks the sprite set
 * and also changes radius and restitution.
 */
package com.ixlalix.wallpaper;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashSet;
import java.util.Set;

public final class Ball
{
    /**
     * Shared by every Ball: 0 draws design frames, 1 draws ball frames and 2 draws particle
     * frames, the last two at radius 5.
     */
    private static int mode;
    private double x;
    private double y;
    private double radius;
    private double mass;
    /**
     * Balls now touching this one; a pair is always added or removed on both sides together.
     */
    private Set<Ball> collisions;
    private int age;
    private int imageIndex;
    private int altImageIndex;
    private BallSprites sprites;
    /**
     * Scales the other ball's momentum in collide; draw resets it to 2.0 each frame, and mode 1
     * lowers it to 1.8.
     */
    private double restitution;
    private double velocityX;
    private double velocityY;
    
    static {
        Ball.mode = 0;
    }
    
    public Ball(final int x, final int y, final int radius, final int mass, final BallSprites sprites) {
        this.collisions = new HashSet<Ball>();
        this.imageIndex = 0;
        this.altImageIndex = 0;
        this.restitution = 2.0;
        this.velocityX = 0.0;
        this.velocityY = 0.0;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.mass = mass;
        this.age = 0;
        this.sprites = sprites;
        // Any frame of each set may be picked; for 7 design frames the index falls in 0..6.
        this.imageIndex = (int)(Math.random() * sprites.designFrameCount);
        this.altImageIndex = (int)(Math.random() * sprites.ballFrameCount);
    }
    
    public static void setMode(final int mode) {
        Ball.mode = mode;
    }
    
    public final int getAge() {
        return this.age;
    }
    
    // Returns 0 when apart, 1 on a new contact, 2 while still touching
    public final int collide(final Ball ball) {
        final double dx = this.x - ball.x;
        final double dy = this.y - ball.y;
        final double distanceSquared = dx * dx + dy * dy;
        final double touchDistanceSquared = (this.radius + ball.radius) * (ball.radius + this.radius);
        if (Ball.mode == 1) {
            this.restitution = 1.8;
        }
        int result;
        if (distanceSquared <= touchDistanceSquared) {
            // add returns false for a pair already recorded, so a contact lasting several steps
            // changes velocities only on its first step.
            if (this.collisions.add(ball)) {
                result = 1;
                ball.collisions.add(this);
                // All four components use the old velocities before either setVelocity call. With
                // equal masses the first term vanishes and each ball takes restitution/2 of the
                // other's old velocity: at 2.0 they swap exactly, at 1.8 each gets 0.9 of the
                // other's.
                final double newVelocityX = (this.velocityX * (this.mass - ball.mass) + this.restitution * ball.mass * ball.velocityX) / (this.mass + ball.mass);
                final double newVelocityY = (this.velocityY * (this.mass - ball.mass) + this.restitution * ball.mass * ball.velocityY) / (this.mass + ball.mass);
                final double otherNewVelocityX = (ball.velocityX * (ball.mass - this.mass) + this.restitution * this.mass * this.velocityX) / (this.mass + ball.mass);
                final double otherNewVelocityY = (ball.velocityY * (ball.mass - this.mass) + this.restitution * this.mass * this.velocityY) / (ball.mass + this.mass);
                this.setVelocity(newVelocityX, newVelocityY);
                ball.setVelocity(otherNewVelocityX, otherNewVelocityY);
            }
            else {
                result = 2;
            }
        }
        else {
            result = 0;
            // Clearing both sides lets the next overlap count as a new contact.
            this.collisions.remove(ball);
            ball.collisions.remove(this);
        }
        return result;
    }
    
    public final void setVelocity(final double velocityX, final double velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }
    
    public final void draw(final Canvas canvas, final Paint paint) {
        // draw also changes physics state: modes 1 and 2 leave radius at 5 for later collision and
        // wall tests.
        this.restitution = 2.0;
        switch (Ball.mode) {
            case 0: {
                canvas.drawBitmap(this.sprites.designFrames[this.imageIndex], (int)(this.x - this.radius), (int)(this.y - this.radius), paint);
                break;
            }
            case 1: {
                this.restitution = 1.8;
                this.radius = 5.0;
                canvas.drawBitmap(this.sprites.ballFrames[this.altImageIndex], (int)(this.x - this.radius), (int)(this.y - this.radius), paint);
                break;
            }
            case 2: {
                this.radius = 5.0;
                // A new random particle frame is picked on each draw, so the drawn size changes
                // from frame to frame.
                canvas.drawBitmap(this.sprites.particleFrames[(int)(Math.random() * this.sprites.particleFrameCount)], (int)(this.x - this.radius), (int)(this.y - this.radius), paint);
                break;
            }
        }
    }
    
    /**
     * Returns true if any edge was touched; each hit edge places the ball just touching it and
     * flips the velocity component across that edge, both components in a corner.
     */
    public final boolean bounceOffWalls(final int width, final int height) {
        boolean hit = true;
        boolean hitSide = false;
        if (this.x + this.radius >= width) {
            this.x = width - this.radius;
            this.setVelocity(-this.velocityX, this.velocityY);
            hitSide = true;
        }
        else if (this.x - this.radius <= 0.0) {
            this.x = this.radius;
            this.setVelocity(-this.velocityX, this.velocityY);
            hitSide = true;
        }
        if (this.y + this.radius >= height) {
            this.y = height - this.radius;
            this.setVelocity(this.velocityX, -this.velocityY);
        }
        else if (this.y - this.radius <= 0.0) {
            this.y = this.radius;
            this.setVelocity(this.velocityX, -this.velocityY);
        }
        else {
            // Reached only without a top or bottom hit, so the result then rests on the side test.
            hit = hitSide;
        }
        return hit;
    }
    
    public final void move() {
        ++this.age;
        this.x += this.velocityX;
        this.y += this.velocityY;
    }
}
