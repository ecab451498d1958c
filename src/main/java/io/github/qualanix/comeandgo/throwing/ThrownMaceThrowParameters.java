/*
 * Mutable per-throw settings, each starting from its ThrownMaceConstants default.
 * ThrownMaceUseHandler creates one per throw and scales outboundVelocity by the player's movement
 * bonus. MODIFY_THROW_PARAMETERS listeners may then change any field before the object is passed
 * to the new ThrownMaceEntity. The setters accept any value without checks.
 */
package io.github.qualanix.comeandgo.throwing;

public final class ThrownMaceThrowParameters {
    private double outboundVelocity = ThrownMaceConstants.BASE_OUTBOUND_VELOCITY;
    private double returnVelocity = ThrownMaceConstants.RETURN_VELOCITY;
    private double gravity = ThrownMaceConstants.GRAVITY_PER_TICK;
    private double maxRange = ThrownMaceConstants.MAX_RANGE;

    public double outboundVelocity() {
        return outboundVelocity;
    }

    public void setOutboundVelocity(double outboundVelocity) {
        this.outboundVelocity = outboundVelocity;
    }

    public double returnVelocity() {
        return returnVelocity;
    }

    public void setReturnVelocity(double returnVelocity) {
        this.returnVelocity = returnVelocity;
    }

    public double gravity() {
        return gravity;
    }

    public void setGravity(double gravity) {
        this.gravity = gravity;
    }

    public double maxRange() {
        return maxRange;
    }

    public void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
    }
}
