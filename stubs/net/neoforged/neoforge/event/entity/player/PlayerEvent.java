// Stand-in for NeoForge's player events.
package net.neoforged.neoforge.event.entity.player;

import net.neoforged.bus.api.Event;

/**
 * Holds no player, unlike NeoForge's.
 */
public class PlayerEvent extends Event {
    public static class PlayerLoggedInEvent extends PlayerEvent {
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
    }
}
