/*
 * Drives the plugin through the stub server, feeding script lines as standard input and comparing
 * the captured standard output with the expected chat, log and effect lines. Lines starting with
 * op, perm or quit change a player, tick advances scheduled tasks, and any other line sends a
 * command as the named player or CONSOLE.
 */
package com.ellezo.elfuego;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class ElFuegoTest {
	static final String FLAME = "MOBSPAWNER_FLAMES at Location[world=World[name=world], x=0.0, y=64.0, z=0.0] data 5\n";
	static final String ON = told("Toggling flames ON for player alice");

	static String told(String message) {
		// Each message appears twice: once as chat to alice and once through the plugin logger.
		return "alice <- §c[ElFuego]§r " + message + "\n[ElFuego] [general] " + message + "\n";
	}

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void fireToggles() throws Exception {
		for (String command : new String[] { "alice /ef", "alice /elfuego", "alice /elfuego fire" })
			assertEquals(ON + FLAME.repeat(3) + told("Toggling flames OFF for player alice"), run("op alice", command, "tick 41", command, "tick 40"));
		assertEquals("CONSOLE <- §c[ElFuego]§r Only players can use this.\n", run("CONSOLE /ef"));
	}

	@Test
	public void infernoFlamesEveryTick() throws Exception {
		assertEquals(told("INFERNO!") + FLAME.repeat(3), run("op alice", "alice /elfuego inferno", "tick 3"));
	}

	@Test
	public void helpNeedsNoPermission() throws Exception {
		assertTrue(run("bob /elfuego help").startsWith("bob <- §c[ElFuego]§r Usage: \n"));
	}

	@Test
	public void reloadWithNodeOrOp() throws Exception {
		assertEquals("[ElFuego] Config reloaded\n".repeat(2), run("perm alice elfuego.reload", "alice /elfuego reload", "op bob", "bob /elfuego reload"));
	}

	@Test
	public void permissions() throws Exception {
		assertEquals(ON + FLAME, run("perm alice elfuego.fire", "alice /ef", "tick 1"));
		// Without op or a matching node, each command outputs nothing, as does an unknown
		// subcommand from an op.
		assertEquals("", run("bob /ef", "bob /elfuego inferno", "bob /elfuego reload", "op alice", "alice /elfuego nope", "tick 5"));
	}

	@Test
	public void flamesStopOffline() throws Exception {
		assertEquals(ON + FLAME, run("op alice", "alice /ef", "tick 20", "quit alice", "tick 40"));
	}
}
