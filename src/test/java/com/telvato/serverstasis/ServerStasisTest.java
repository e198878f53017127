/*
 * Runs the stub server through scripted steps and checks which tick commands reach its command
 * list.
 */
package com.telvato.serverstasis;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class ServerStasisTest {
    @Test
    public void freezesWhenEmpty() {
        new ServerStasis();
        MinecraftServer server = new MinecraftServer();
        List<String> performed = server.getCommands().performed;
        // A start and two joins should give one freeze, then one unfreeze.
        server.run("start", "join", "join");
        assertEquals(List.of("tick freeze", "tick unfreeze"), performed);
        // No new command after 20 empty ticks since the last leave.
        server.run("leave", "21", "leave", "15", "join", "leave", "20");
        assertEquals(2, performed.size());
        // The 21st empty tick brings the freeze.
        server.run("1");
        assertEquals(List.of("tick freeze", "tick unfreeze", "tick freeze"), performed);
    }
}
