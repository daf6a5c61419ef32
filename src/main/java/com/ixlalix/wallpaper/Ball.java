package com.ixlalix.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashSet;
import java.util.Set;

public final class Ball
{
    private static int mode;
    private double x;
    private double y;
    private double radius;
    private double mass;
    private Set collisions;
    private int age;
    private int imageIndex;
    private int altImageIndex;
    private BallSprites sprites;
    private double restitution;
    private double velocityX;
    private double velocityY;
    
    static {
        Ball.mode = 0;
    }
    
    /**
     * Arguments are x, y, radius and mass in pixels; restitution starts at 2.0.
     */
    public Ball(final int n, final int n2, final int n3, final int n4, final BallSprites sprites) {
        this.collisions = new HashSet();
        this.imageIndex = 0;
        this.altImageIndex = 0;
        this.restitution = 2.0;
        this.velocityX = 0.0;
        this.velocityY = 0.0;
        this.x = n;
        this.y = n2;
        this.radius = n3;
        this.mass = n4;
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
        final double x = this.x - ball.x;
        final double y = this.y - ball.y;
        final double radius = ball.radius;
        final double n = x * x + y * y;
        // Touching when the squared distance is at most the squared sum of radii, which avoids a
        // square root.
        final double n2 = (this.radius + radius) * (radius + this.radius);
        if (Ball.mode == 1) {
            this.restitution = 1.8;
        }
        int n3;
        if (n <= n2) {
            if (this.collisions.add(ball)) {
                n3 = 1;
                ball.collisions.add(this);
                final double velocityX = ball.velocityX;
                final double velocityY = ball.velocityY;
                final double mass = ball.mass;
                // One-dimensional collision formulas applied per axis; a restitution above 1 adds
                // energy to each hit.
                final double n4 = (this.velocityX * (this.mass - mass) + this.restitution * mass * velocityX) / (this.mass + mass);
                final double n5 = (this.velocityY * (this.mass - mass) + this.restitution * mass * velocityY) / (this.mass + mass);
                final double n6 = (velocityX * (mass - this.mass) + this.restitution * this.mass * this.velocityX) / (this.mass + mass);
                // All four results use the old velocities, so they are computed before either ball
                // is changed.
                final double n7 = (velocityY * (mass - this.mass) + this.restitution * this.mass * this.velocityY) / (mass + this.mass);
                this.setVelocity(n4, n5);
                ball.setVelocity(n6, n7);
            }
            else {
                n3 = 2;
            }
        }
        else {
            n3 = 0;
            // Clearing both sides lets the next touch count as a new contact.
            this.collisions.remove(ball);
            ball.collisions.remove(this);
        }
        return n3;
    }
    
    public final void setVelocity(final double velocityX, final double velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }
    
    public final void draw(final Canvas canvas, final Paint paint) {
        // Restitution is reset every draw, and mode 1 sets it to 1.8 again.
        this.restitution = 2.0;
        switch (Ball.mode) {
            case 0: {
                canvas.drawBitmap(this.sprites.designFrames[this.imageIndex], (int)(this.x - this.radius), (int)(this.y - this.radius), paint);
                break;
            }
            case 1: {
                this.restitution = 1.8;
                final Bitmap bitmap = this.sprites.ballFrames[this.altImageIndex];
                final double radius = 5.0;
                // Modes 1 and 2 shrink the collision radius to 5 whatever sprite is drawn.
                this.radius = radius;
                canvas.drawBitmap(bitmap, (int)(this.x - radius), (int)(this.y - this.radius), paint);
                break;
            }
            case 2: {
                final Bitmap bitmap2 = this.sprites.particleFrames[(int)(Math.random() * this.sprites.particleFrameCount)];
                final double radius2 = 5.0;
                this.radius = radius2;
                canvas.drawBitmap(bitmap2, (int)(this.x - this.radius), (int)(this.y - this.radius), paint);
                break;
            }
        }
    }
    
    /**
     * Arguments are the width and height; returns true when any wall is hit.
     */
    public final boolean bounceOffWalls(final int n, final int n2) {
        boolean b = true;
        boolean b2 = false;
        // The ball is moved back inside before its velocity is flipped, so it cannot stay past the
        // wall and flip again on the next frame.
        if (this.x + this.radius >= n) {
            this.x = n - this.radius;
            this.setVelocity(-this.velocityX, this.velocityY);
            b2 = true;
        }
        else if (this.x - this.radius <= 0.0) {
            this.x = this.radius;
            this.setVelocity(-this.velocityX, this.velocityY);
            b2 = true;
        }
        if (this.y + this.radius >= n2) {
            this.y = n2 - this.radius;
            this.setVelocity(this.velocityX, -this.velocityY);
        }
        else if (this.y - this.radius <= 0.0) {
            this.y = this.radius;
            this.setVelocity(this.velocityX, -this.velocityY);
        }
        else {
            // Neither y wall was hit, so the result depends only on the x check.
            b = b2;
        }
        return b;
    }
    
    public final void move() {
        ++this.age;
        this.x += this.velocityX;
        this.y += this.velocityY;
    }
}
