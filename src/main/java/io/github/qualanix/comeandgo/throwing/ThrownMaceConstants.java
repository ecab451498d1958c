/*
 * Fixed tuning values for throws: tick counts, velocities, ranges and the damage band.
 * DAMAGE_SCALING_RANGE reuses MAX_RANGE, so changing MAX_RANGE also moves the distance at which
 * damage stops growing.
 */
package io.github.qualanix.comeandgo.throwing;

public final class ThrownMaceConstants {
    public static final int CHARGE_TICKS = 0;
    /**
     * This limit is applied per owner by ActiveThrownMaceTracker.tryRegister and canThrow.
     */
    public static final int MAX_ACTIVE_THROWN_MACES = 1;
    /**
     * After each throw, ThrownMaceUseHandler puts this cooldown on every throwable stack in the
     * inventory.
     */
    public static final int THROW_COOLDOWN_TICKS = 300;
    /**
     * Each new ThrownMaceThrowParameters starts from this value, the gravity, and the two
     * velocities below; listeners can then change them per throw.
     */
    public static final double MAX_RANGE = 14.0;
    public static final double PICKUP_RADIUS = 1.25;
    public static final int TIMEOUT_TICKS = 200;
    public static final double GRAVITY_PER_TICK = 0.04;
    public static final double BASE_OUTBOUND_VELOCITY = 1.35;
    public static final double RETURN_VELOCITY = 1.125;
    public static final double STANDING_STILL_BONUS = 0.15;
    public static final double CROUCH_BONUS = 0.10;
    public static final double MIN_DAMAGE = 5.0;
    public static final double MAX_DAMAGE = 8.0;
    public static final double DAMAGE_SCALING_RANGE = MAX_RANGE;

    private ThrownMaceConstants() {
    }
}
