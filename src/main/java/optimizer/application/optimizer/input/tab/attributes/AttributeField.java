/*
 * Text field for one optimizer attribute value. Its document filter combines a LimitFilter of 6
 * with a number filter, which is a PositiveFloatFilter unless the caller passes another. Input the
 * filter blocks makes a beep through inputBlocked. Pressing Enter starts the optimization through
 * the enclosing input panel, and getValue turns the text into a float.
 */
package optimizer.application.optimizer.input.tab.attributes;

import elements.text.MyTextField;

import interfaces.Borders;
import interfaces.Dimensions;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AbstractDocument;

import textfeldFilter.AbstractFilter;
import textfeldFilter.CompositeFilter;
import textfeldFilter.FilterEvent;
import textfeldFilter.FilterListener;
import textfeldFilter.LimitFilter;
import textfeldFilter.PositiveFloatFilter;

final class AttributeField extends MyTextField implements ActionListener, Borders, ComponentSearch, Dimensions,
															FilterListener
{
	private static final long serialVersionUID = -3648098749635272263L;
	
	AttributeField(String defaultText)
	{
		this(defaultText, new PositiveFloatFilter());
	}
	
	AttributeField(String defaultText, AbstractFilter numberFilter)
	{
		super();
		
		setBorder(B_BOTTOM_LAYOUT_1);
		setDefaultText(defaultText);
		setOpaque(false);
		setPreferredSize(D_90_20);
		
		CompositeFilter filter = new CompositeFilter(new LimitFilter(6), numberFilter);
		// Registering here routes blocked input from the composite filter to inputBlocked.
		filter.addFilterListener(this);
		
		((AbstractDocument) getDocument()).setDocumentFilter(filter);
		
		addActionListener(this);
	}
	
	@Override
	public final void inputBlocked(FilterEvent event)
	{
		Toolkit.getDefaultToolkit().beep();
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// Enter in any attribute field starts the optimization, found by walking up to the
		// enclosing input panel.
		getOptimizerInputPanel(this).startOptimization();
	}
	
	/**
	 * @return the entered value, or NaN if the field is empty
	 */
	final float getValue()
	{
		String text = getText();
		
		// Empty text maps to NaN, so callers can tell an unfilled field apart from an entered 0.
		return text.isEmpty() ? Float.NaN : Float.parseFloat(text);
	}
}
