package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Prepares the programs' data root and finds components; shared by the tests.
 */
public final class Fixtures {

	/** The programs' data root under LOCALAPPDATA. */
	public static final Path ROOT = Path.of(System.getenv("LOCALAPPDATA"), "wor_optimizer");

	private Fixtures() {}

	/**
	 * Wipes the data root and copies in the hero files of the update-server stand-in.
	 */
	public static Path freshRoot() throws Exception {
		if (Files.exists(ROOT)) {
			try (Stream<Path> s = Files.walk(ROOT)) {
				s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		final Path heroes = Files.createDirectories(ROOT.resolve("data/hero"));
		try (Stream<Path> s = Files.list(Path.of("stubs/update-server/program/data/hero"))) {
			for (final Path p : (Iterable<Path>) s::iterator) {
				Files.copy(p, heroes.resolve(p.getFileName()));
			}
		}
		return ROOT;
	}

	/** Every component of the given type below root, in pre-order. */
	public static <T> List<T> all(final Component root, final Class<T> type) {
		final List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Container) {
			for (final Component c : ((Container) root).getComponents()) {
				found.addAll(all(c, type));
			}
		}
		return found;
	}
}
