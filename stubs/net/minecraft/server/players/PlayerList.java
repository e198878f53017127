// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

public class PlayerList {
    public int players;

    public int getPlayerCount() {
        return players;
    }
}
