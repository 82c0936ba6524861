package EvriVel.brainsynder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Lang reads lang.yml once in a JVM, so this class runs in a JVM of its own.
 */
class LangTest {
	@Test
	void editedMessageIsShownAndKept() throws Exception {
		Path lang = Paths.get("plugins/ATrailer/lang.yml");
		Files.createDirectories(lang.getParent());
		Files.write(lang, "Unknown-Command: '&cNo such subcommand'\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(ServerTest.METRICS + "[alice] §cNo such subcommand\n", ServerTest.run("join alice\nalice /atrailer fly\n"));
		assertTrue(ServerTest.file("lang.yml").startsWith("Unknown-Command: '&cNo such subcommand'\nPrefix:"));
	}
}
