/*
 * Runs SysInfo1.start twice with standard output captured. It then expects SysInfo1.txt to hold
 * exactly the lines printed by the second run, so each run must rewrite the file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class SysInfo1Test {

	@Test
	void startPrintsAndWritesTheLinesTruncatingTheFile() throws Throwable {
		final Path file = Path.of("SysInfo1.txt");
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			SysInfo1.start();
			// Clearing the buffer leaves only the second run's output to compare with the file.
			buffer.reset();
			SysInfo1.start();
		}
		finally {
			System.setOut(out);
		}
		final List<String> lines = Files.readAllLines(file);
		assertEquals(buffer.toString().lines().toList(), lines);
		assertTrue(lines.get(0).startsWith("SysInfo1 - "));
		assertTrue(lines.contains("os.name: \"" + System.getProperty("os.name") + "\""));
		// A single header line confirms that the second run did not append.
		assertEquals(1, lines.stream().filter(l -> l.startsWith("SysInfo1 - ")).count());
		Files.delete(file);
	}

}
