/*
 * Keeps two static maps keyed by owner UUID, guarded by the class monitor. One holds the owner's
 * in-flight projectile UUIDs; the other holds the selected slot recorded when the owner threw.
 * tryRegister adds a projectile up to MAX_ACTIVE_THROWN_MACES per owner, and the player overload
 * also locks the slot. clear removes one projectile and drops both entries once the set is empty,
 * while clearOwner drops both at once. enforceSelectedSlot reads the lock and moves the player's
 * selection back to it.
 */
package io.github.qualanix.comeandgo.throwing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1661;
import net.minecraft.class_2735;
import net.minecraft.class_3222;

public final class ActiveThrownMaceTracker {
    /**
     * The clear method removes an owner's entry when its set becomes empty, so in that path an
     * entry only exists while the set is non-empty.
     */
    private static final Map<UUID, Set<UUID>> ACTIVE_BY_OWNER = new HashMap<>();
    /**
     * This is written only by the class_3222 overload of tryRegister, never by the UUID-only
     * overload.
     */
    private static final Map<UUID, Integer> LOCKED_SELECTED_SLOT_BY_OWNER = new HashMap<>();

    private ActiveThrownMaceTracker() {
    }

    public static synchronized boolean canThrow(class_3222 player) {
        return count(player.method_5667()) < ThrownMaceConstants.MAX_ACTIVE_THROWN_MACES;
    }

    public static synchronized boolean hasActive(class_3222 player) {
        return count(player.method_5667()) > 0;
    }

    public static synchronized boolean isKnown(UUID ownerUuid, UUID projectileUuid) {
        Set<UUID> projectiles = ACTIVE_BY_OWNER.get(ownerUuid);
        return projectiles != null && projectiles.contains(projectileUuid);
    }

    /**
     * The slot is stored after every successful call, including the already-known case, so
     * re-registering overwrites the lock with the current selection.
     */
    public static synchronized boolean tryRegister(class_3222 owner, UUID projectileUuid) {
        boolean registered = tryRegister(owner.method_5667(), projectileUuid);
        if (registered) {
            LOCKED_SELECTED_SLOT_BY_OWNER.put(owner.method_5667(), owner.method_31548().method_67532());
        }
        return registered;
    }

    public static synchronized boolean tryRegister(UUID ownerUuid, UUID projectileUuid) {
        Set<UUID> projectiles = ACTIVE_BY_OWNER.computeIfAbsent(ownerUuid, ignored -> new HashSet<>());
        // Re-registering a known projectile counts as success without checking the limit, so
        // repeated calls give the same result.
        if (projectiles.contains(projectileUuid)) {
            return true;
        }

        // With MAX_ACTIVE_THROWN_MACES at 1, a second distinct projectile for the same owner is
        // rejected while the first is still registered.
        if (projectiles.size() >= ThrownMaceConstants.MAX_ACTIVE_THROWN_MACES) {
            return false;
        }

        projectiles.add(projectileUuid);
        return true;
    }

    public static synchronized void clear(UUID ownerUuid, UUID projectileUuid) {
        Set<UUID> projectiles = ACTIVE_BY_OWNER.get(ownerUuid);
        if (projectiles == null) {
            return;
        }

        projectiles.remove(projectileUuid);
        // Removing the owner entry here is what makes hasActive return false again and what
        // releases the slot lock.
        if (projectiles.isEmpty()) {
            ACTIVE_BY_OWNER.remove(ownerUuid);
            LOCKED_SELECTED_SLOT_BY_OWNER.remove(ownerUuid);
        }
    }

    public static synchronized void clearOwner(UUID ownerUuid) {
        ACTIVE_BY_OWNER.remove(ownerUuid);
        LOCKED_SELECTED_SLOT_BY_OWNER.remove(ownerUuid);
    }

    // Keeps the hotbar selection on the slot the mace was thrown from while it is in flight
    public static void enforceSelectedSlot(class_3222 player) {
        Integer lockedSlot;
        // Only the map read holds the class lock; the inventory change and packet send happen
        // outside it.
        synchronized (ActiveThrownMaceTracker.class) {
            lockedSlot = LOCKED_SELECTED_SLOT_BY_OWNER.get(player.method_5667());
        }

        // Nothing is enforced when there is no lock, or when class_1661.method_7380 returns false
        // for the stored slot.
        if (lockedSlot == null || !class_1661.method_7380(lockedSlot)) {
            return;
        }

        // The inventory is changed and a class_2735 is sent only when the selection differs, so
        // calls on a matching selection do nothing.
        if (player.method_31548().method_67532() != lockedSlot) {
            player.method_31548().method_61496(lockedSlot);
            player.field_13987.method_14364(new class_2735(lockedSlot));
        }
    }

    /**
     * This helper is not synchronized itself; both callers, canThrow and hasActive, are
     * synchronized and hold the lock.
     */
    private static int count(UUID ownerUuid) {
        Set<UUID> projectiles = ACTIVE_BY_OWNER.get(ownerUuid);
        return projectiles == null ? 0 : projectiles.size();
    }
}
