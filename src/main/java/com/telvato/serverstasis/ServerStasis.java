/*
 * Freezes game ticking with the server's own "tick freeze" command while no players are online,
 * and unfreezes it once one joins. Startup freezes at once if the player list is empty. A logout
 * starts a tick countdown that the post-tick handler runs down before rechecking, while a join
 * rechecks immediately. The paused flag mirrors the last command sent, so each command is issued
 * only when the state flips.
 */
package com.telvato.serverstasis;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(ServerStasis.MODID)
public class ServerStasis {
    public static final String MODID = "serverstasis";

    /**
     * Countdown in ticks: -1 means idle. A value of 20 reaches 0 after 20 ticks, and the recheck
     * runs on the tick after that.
     */
    private int logoutDelay=-1;
    private MinecraftServer server;
    private boolean paused = false;

    public ServerStasis() {
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStart(ServerStartingEvent event) {
        server = event.getServer();

        int players = server.getPlayerList().getPlayerCount();

        if (players == 0) {
            paused = true;
            freezeServer();
            System.out.println("[ServerStasis] Server started with no players. Freezing tick.");
        }
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        // Count down logout
        if (logoutDelay > 0) {
            logoutDelay--;
        } else if (logoutDelay == 0) {
            // Reset before rechecking so each countdown triggers exactly one recheck.
            logoutDelay = -1; // disable logout timer
            updateTicking();
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        updateTicking(); // unfreezes the server if it was paused
    }

    @SubscribeEvent
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        // Server is still null before the start event, so logouts that early arm no countdown.
        if (server == null) return;

       // A second logout within the window restarts the count rather than queueing another
       // recheck.
       this.logoutDelay = 20; // one second after event
    }

    private void updateTicking() {
        if (server == null) return;

        int players = server.getPlayerList().getPlayerCount();

        // Comparing against paused keeps repeated calls from sending the same command twice.
        if(players == 0 && !paused) {
            paused = true;
            System.out.println("[ServerStasis] No players online. Freezing tick.");
            freezeServer();
        }
        else if(players > 0 && paused) {
            paused = false;
            System.out.println("[ServerStasis] Player joined. Unfreezing tick.");
            unfreezeServer();
        }
    }

    private void freezeServer() {
        if (server == null) return;

        CommandSourceStack commandSource = server.createCommandSourceStack();
        server.getCommands().performPrefixedCommand(commandSource, "tick freeze");
    }

    private void unfreezeServer() {
        if (server == null) return;

        CommandSourceStack commandSource = server.createCommandSourceStack();
        server.getCommands().performPrefixedCommand(commandSource, "tick unfreeze");
    }
}
