/*
 * Drives the stub server end to end by feeding it typed lines on standard input and comparing
 * everything it prints, then reading the files the plug-in leaves in plugins/ATrailer. Each call
 * to run starts a fresh Server.main that enables the plug-ins, runs the lines and disables them on
 * end of input, so saved files carry state from one run to the next. The @BeforeEach step deletes
 * those files, so each test starts from a server with nothing saved.
 */
package EvriVel.brainsynder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the stand-in server as the README starts it, on the lines a player would type.
 */
class ServerTest {
	/**
	 * The line printed on enable when SimpleParticles is present; nearly every expected output
	 * starts with it.
	 */
	static final String METRICS = "[ATrailer] loading Metrics...\n";
	/**
	 * Joins alice with the three nodes the subcommands check; bob in other tests joins with none.
	 */
	static final String JOIN = "join alice ATrailer.listparticles ATrailer.setparticle ATrailer.setenabled\n";
	static final String FLAME_ON = "alice /atrailer setparticle FLAME\nalice /atrailer setenabled true\n";
	/**
	 * The player typed FLAME but is answered with the lower-case name.
	 */
	static final String FLAME_ON_SAID = "[alice] §eSet your particle to: §7flame\n[alice] §eYou have set your trailer to: §7true\n";

	/**
	 * What the server prints, errors included.
	 */
	static String run(String input, String... args) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Both streams go into one buffer with autoflush, so errors and stack traces appear in
		// order with normal output.
		PrintStream out = System.out, err = System.err, into = new PrintStream(printed, true, "UTF-8");
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(into);
		System.setErr(into);
		// Restoring in finally keeps later tests printing to the console even when main throws.
		try {
			Server.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString("UTF-8");
	}

	static String file(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/ATrailer", name)), StandardCharsets.UTF_8);
	}

	@BeforeEach
	void clean() throws Exception {
		for (String name : new String[]{"config.yml", "lang.yml", "Permissions.txt"}){
			Files.deleteIfExists(Paths.get("plugins/ATrailer", name));
		}
	}

	@Test
	void enableWritesLangAndPermissionsAndStartsMetrics() throws Exception {
		// Empty input means enable then straight to disable, and only the metrics line is printed.
		assertEquals(METRICS, run(""));
		// lang.yml as written on enable holds 11 top-level keys.
		assertEquals(11, new Yaml().<Map<?, ?>>load(file("lang.yml")).size());
		assertTrue(file("Permissions.txt").contains("ATrailer.setparticle"));
	}

	@Test
	void withoutSimpleParticlesItDisablesItself() throws Exception {
		// The plug-in disables itself during enable, so /atrailer finds no executor and the server
		// answers with its own unknown-command line.
		assertEquals("[ATrailer] SimpleParticles was no found...\n[ATrailer] Disabling plugin...\n[alice] Unknown command. Type \"/help\" for help.\n",
				run(JOIN + "alice /atrailer particles\n", "--without-SimpleParticles"));
	}

	@Test
	void helpListsSubcommandsToPlayersOnly() throws Exception {
		// The console line adds nothing to the output: help goes only to players.
		assertEquals(METRICS + "[alice] §a/atrailer particles  - Get a list of possible particles\n"
				+ "[alice] §a/atrailer setparticle <particle> - Set your ArrowTrail particle\n"
				+ "[alice] §a/atrailer setenabled <true/false> - Set arrow trails enabled/disabled\n",
				run(JOIN + "alice /atrailer\nconsole /atrailer\n"));
	}

	@Test
	void particlesListsEveryName() throws Exception {
		String header = "[alice] §6§m------------[§eArrowTrails§6§m]------------\n";
		StringBuilder names = new StringBuilder();
		// The expected list joins every enum name with ", " in declaration order, with no trailing
		// separator.
		for (Particles particle : Particles.values()){
			names.append(names.length() == 0 ? "" : ", ").append(particle.getName());
		}
		assertEquals(METRICS + header + "[alice] §eParticles: §7" + names + "\n" + header, run(JOIN + "alice /atrailer particles\n"));
	}

	@Test
	void setparticleAndSetenabledAreSavedOnQuit() throws Exception {
		assertEquals(METRICS + FLAME_ON_SAID, run(JOIN + FLAME_ON + "quit alice\n"));
		// Settings are written per player as nested sections, so Active sits indented under
		// Particle's section.
		assertTrue(file("config.yml").contains("Particle: flame\n    Active: true"));
	}

	@Test
	void setparticleRejectsMissingAndUnknownNamesAndWarns() throws Exception {
		// Covers no argument, an unknown name, and a name that is accepted in any case but is then
		// warned about.
		assertEquals(METRICS + "[alice] §eMissing argument, type §7/atrailer §efor help\n"
				+ "[alice] §eUnknown Particle, do §7/atrailer particles §e for a list of particles\n"
				+ "[alice] §eSet your particle to: §7blockdust\n[alice] §eThis particle does not work at the moment.\n",
				run(JOIN + "alice /atrailer setparticle\nalice /atrailer setparticle nope\nalice /atrailer setparticle BlockDust\n"));
	}

	@Test
	void setenabledWithoutValueIsMissingArgument() throws Exception {
		assertEquals(METRICS + "[alice] §eMissing argument, type §7/atrailer §efor help\n", run(JOIN + "alice /atrailer setenabled\n"));
	}

	@Test
	void unknownSubcommandAndMissingNode() throws Exception {
		// bob holds no nodes: an unknown subcommand is reported before any permission check, while
		// particles is refused.
		assertEquals(METRICS + "[bob] §eUnknown ATrailer Command.\n[bob] §eYou do not have permission for this command.\n",
				run("join bob\nbob /atrailer fly\nbob /atrailer particles\n"));
	}

	@Test
	void trailFollowsTheArrowUntilItLands() throws Exception {
		// The arrow starts at x 0 and each tick moves it one before tasks run, so the trail prints
		// at 1.0 and 2.0; after land, the next tick prints nothing.
		assertEquals(METRICS + FLAME_ON_SAID + "[SimpleParticles] 5 flame at 1.0, 64.0, 0.0\n[SimpleParticles] 5 flame at 2.0, 64.0, 0.0\n",
				run(JOIN + FLAME_ON + "shoot alice\ntick 2\nland\ntick\n"));
	}

	@Test
	void trailStopsWhenSwitchedOffOrThePlayerLeaves() throws Exception {
		assertEquals(METRICS + FLAME_ON_SAID + "[alice] §eYou have set your trailer to: §7false\n",
				run(JOIN + FLAME_ON + "shoot alice\nalice /atrailer setenabled false\ntick\n"));
		assertEquals(METRICS + FLAME_ON_SAID, run(JOIN + FLAME_ON + "shoot alice\nquit alice\ntick\n"));
	}

	@Test
	void settingsComeBackOnJoinAfterARestart() throws Exception {
		assertEquals(METRICS, run("join alice\nshoot alice\ntick\n"));
		run(JOIN + FLAME_ON + "quit alice\n");
		// A new run loads the config saved by the previous one, and the same name gives the same
		// UUID, so alice's trail is back without any command.
		assertEquals(METRICS + "[SimpleParticles] 5 flame at 1.0, 64.0, 0.0\n", run("join alice\nshoot alice\ntick\n"));
	}

	@Test
	void disableSavesOnlinePlayersAndRemovesTrailingArrows() throws Exception {
		// Input ends while the arrow still flies; disabling at end of input saves the online
		// player and clears the arrows.
		run(JOIN + FLAME_ON + "shoot alice\n");
		assertTrue(file("config.yml").contains("Particle: flame\n    Active: true"));
		// Core.INSTANCE still holds the plug-in after main returns, so its arrow collection can be
		// checked.
		assertTrue(Core.INSTANCE.trailArrows.isEmpty());
	}
}
