/*
 * Seeds the config file, runs Example.main once with standard output captured, and checks its
 * effects: the rewritten config, the generated advancements and the kiss outcome. The output sits
 * in printed for all tests; only the config test touches the file, deleting it.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// the mod's jobs, through the example
class KissAFriendTest {
	static final Path CONFIG = Path.of("config", "kiss-a-friend.toml");
	static String printed;

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// 200.0 is set to be refused: the expected file shows 40.0 for the angle, while the
		// in-range 1.6 survives.
		Files.writeString(CONFIG, "kissRange = 1.6\nkissMaxAngle = 200.0\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Example.main(null);
		printed = out.toString();
	}

	@Test
	void configKeepsEditsAndRefusesOutOfRange() throws Exception {
		assertEquals("# Kiss maximum angle (degrees)\nkissMaxAngle = 40.0\n# Integration with the Estrogen mod\nestrogenTransfer = true\n# Kiss maximum range (meters)\nkissRange = 1.6\n", Files.readString(CONFIG));
		Files.delete(CONFIG);
	}

	@Test
	void datagenBuildsBothAdvancements() {
		assertTrue(printed.startsWith("kiss-a-friend:lesbianism Lesbianism, parent null, Conditions[playerPredicate=Optional.empty, minLevel=0]\n"
			+ "kiss-a-friend:advanced_lesbianism Advanced Lesbianism, parent kiss-a-friend:lesbianism, Conditions[playerPredicate=Optional.empty, minLevel=1]\n"));
	}

	@Test
	void kissSendsHeartsAndMovesEstrogen() {
		// z 0.75 is halfway between Alice at 0 and Bea at 1.5; y is one above their 64.
		assertTrue(printed.contains("position=Vec3[x=0.0, y=65.0, z=0.75]"));
		assertTrue(printed.contains("Bea: amplifier 1, 1200t, met [Conditions[playerPredicate=Optional.empty, minLevel=0], Conditions[playerPredicate=Optional.empty, minLevel=1]]"));
	}
}
