package fileHandling.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import exceptions.FileNotFoundException;
import exceptions.MyException;
import utility.FileUtils;

/**
 * The text data format: FileUtils lines written by WriterTxt and read back by ReaderTxt.
 */
final class TextFormatTest {

	@TempDir
	Path dir;

	/**
	 * WriterTxt creates the missing folders; blocks become nodes holding their lines, and white
	 * space around tokens and blank lines do not matter.
	 */
	@Test
	void writtenLinesReadBack() throws Exception {
		final String path = dir.resolve("a/b/file.txt").toString();
		new WriterTxt(path).write(new String[] { FileUtils.lineOpen("x"), FileUtils.lineIndent1("n", 3), "", "  < y >  ", " v = a b ",
				"\t</y>", FileUtils.lineClose("x"), "   ", FileUtils.line("top", 1) }, false);

		final ArrayList<Node> nodes = new ReaderTxt(path).getFileContentsFromFile();

		assertEquals(2, nodes.size());
		final Node x = nodes.get(0);
		assertEquals("x", x.getName());
		assertNull(x.getValue());
		assertEquals(2, x.getSubnodes().size());
		assertEquals("n", x.getSubnodes().get(0).getName());
		assertEquals("3", x.getSubnodes().get(0).getValue());
		final Node y = x.getSubnodes().get(1);
		assertEquals("y", y.getName());
		assertEquals("v", y.getSubnodes().get(0).getName());
		assertEquals("a b", y.getSubnodes().get(0).getValue());
		assertEquals("top", nodes.get(1).getName());
		assertEquals("1", nodes.get(1).getValue());
	}

	/**
	 * A missing file, an unclosed block, a stray or mismatched closing line and a line that is
	 * neither a block nor name=value all throw.
	 */
	@Test
	void badInputThrows() {
		assertThrows(FileNotFoundException.class, () -> new ReaderTxt(dir.resolve("none.txt").toString()).getFileContentsFromFile());
		final ReaderTxt r = new ReaderTxt(null);
		assertThrows(MyException.class, () -> r.parseElements(new String[] { "<a>", "k=v" }));
		assertThrows(MyException.class, () -> r.parseElements(new String[] { "k=v", "</a>" }));
		assertThrows(MyException.class, () -> r.parseElements(new String[] { "<a>", "</b>" }));
		assertThrows(MyException.class, () -> r.parseElements(new String[] { "<a>", "junk", "</a>" }));
	}
}
