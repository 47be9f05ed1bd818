package textfeldFilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;

/**
 * The value fields' filter as the gear input installs it: at most 6 characters of a positive
 * number; every rejected edit is left out and reported to the FilterListener.
 */
class CompositeFilterTest {

	@Test
	void valueFieldTakesSixCharactersOfAPositiveNumber() throws BadLocationException {
		final CompositeFilter filter = new CompositeFilter(new LimitFilter(6), new PositiveDoubleFilter());
		final List<FilterEvent> blocked = new ArrayList<>();
		filter.addFilterListener(blocked::add);
		final AbstractDocument doc = new PlainDocument();
		doc.setDocumentFilter(filter);

		for (final char c : "123.45".toCharArray()) {
			doc.insertString(doc.getLength(), String.valueOf(c), null);
		}
		doc.insertString(6, "6", null);
		doc.insertString(0, "a", null);
		doc.insertString(0, "-", null);
		doc.insertString(3, ".", null);
		assertEquals("123.45", doc.getText(0, doc.getLength()));
		assertEquals(4, blocked.size());
		assertTrue(blocked.stream().allMatch(e -> e.getSource() == filter));

		doc.replace(0, 6, "1234567", null);
		doc.replace(1, 5, "", null);
		doc.replace(0, 1, ".5", null);
		assertEquals(".5", doc.getText(0, doc.getLength()));
		doc.remove(0, 2);
		assertEquals("", doc.getText(0, doc.getLength()));
		assertEquals(5, blocked.size());
	}

	/** Both number filters take partial numbers while typing; each rejects what its type can't hold. */
	@Test
	void numberFiltersTakeOnlyUnsignedFiniteNumbers() {
		final String tooBigForFloat = "1" + "0".repeat(39), tooBigForDouble = "1" + "0".repeat(309);
		for (final AbstractFilter f : new AbstractFilter[] { new PositiveDoubleFilter(), new PositiveFloatFilter() }) {
			for (final String ok : new String[] { "", "0", "12.", ".5", "3.25" }) {
				assertTrue(f.accept(ok), ok);
			}
			for (final String bad : new String[] { ".", "-1", "+1", "1e5", "1.2.3", " 1", "a", "NaN", "Infinity", tooBigForDouble }) {
				assertFalse(f.accept(bad), bad);
			}
		}
		assertTrue(new PositiveDoubleFilter().accept(tooBigForFloat));
		assertFalse(new PositiveFloatFilter().accept(tooBigForFloat));
	}
}
