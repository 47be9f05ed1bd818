/*
 * Base for the five stat value fields. A CompositeFilter of LimitFilter(6) and
 * PositiveDoubleFilter screens every edit, and beeps when input is rejected. Focus selects the
 * whole text, so typing replaces the value. Every document change notifies the owning panel's
 * UpdateListener, if one is set.
 */
package optimizer.application.gear.input.manual;

import elements.text.MyTextField;

import inputHandling.Keys;

import interfaces.Dimensions;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

import listener.TextListener;
import listener.defaults.DefaultFocusListener;

import textfeldFilter.CompositeFilter;
import textfeldFilter.FilterEvent;
import textfeldFilter.FilterListener;
import textfeldFilter.LimitFilter;
import textfeldFilter.PositiveDoubleFilter;

abstract class FieldAbstract
								extends
									MyTextField
								implements
									ComponentSearch,
									DefaultFocusListener,
									Dimensions,
									FilterListener,
									Keys
{

	FieldAbstract(String defaultText) {

		setDefaultText(defaultText);

		setPreferredSize(D_120_25);

		// The filter is installed on the document, so it screens typing, pasting and setText
		// alike.
		CompositeFilter filter = new CompositeFilter(new LimitFilter(6), new PositiveDoubleFilter());
		filter.addFilterListener(this);
		((AbstractDocument) getDocument()).setDocumentFilter(filter);
		getDocument().addDocumentListener(new Listener());

		addFocusListener(this);
	}

	@Override
	public final void inputBlocked(FilterEvent event) {
		Toolkit.getDefaultToolkit().beep();
	}

	@Override
	public final void focusGained(FocusEvent event) {
		selectAll();
	}

	final double getValue() {

		String text = getText();
		// An empty field yields -1 as the no-value marker, the same marker getGearPiece writes;
		// for example "12.5" gives 12.5.
		return text.isEmpty() ? -1 : Double.parseDouble(text);
	}

	private final class Listener
								extends
									TextListener
								implements
									ComponentSearch
	{

		@Override
		protected final void textChanged(DocumentEvent event) {

			// The panel is found at event time by walking up the parents, so the field must
			// already be inside a ManualInputPanel when its text changes.
			ManualInputPanel input = getManualPanel(FieldAbstract.this);

			// The listener may be null, as with the no-argument ManualInputPanel constructor.
			// Programmatic setText calls in setGearPiece and clearGearPiece also land here.
			if (input.listener != null) {
				input.listener.pieceUpdated();
			}
		}
	}
}
