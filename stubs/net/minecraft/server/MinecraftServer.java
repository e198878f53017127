// Stand-in for Minecraft's server: runs steps as events.
package net.minecraft.server;

import com.telvato.serverstasis.ServerStasis;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    /**
     * Gives a bare source, unlike Minecraft's full server source.
     */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack();
    }

    /**
     * Unlike Minecraft's server, ticks and logins happen only as listed steps; a step that is not
     * a word here must be a number.
     */
    public void run(String... steps) {
        for (String step : steps) {
            switch (step) {
                case "start" -> NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
                case "join" -> {
                    playerList.players++;
                    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent());
                }
                case "leave" -> {
                    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent());
                    playerList.players--;
                }
                default -> {
                    for (int i = Integer.parseInt(step); i > 0; i--) {
                        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
                    }
                }
            }
        }
    }

    public static void main(String[] args) {
        new ServerStasis();
        new MinecraftServer().run(args);
    }
}
