package elements.comboBox;

import elements.IFocusableComponent;

import javax.swing.JComboBox;

/**
 * A combo box that offers the given labels, in their order; it starts with none selected.
 */
public class MyLabelBox extends JComboBox<String> implements IFocusableComponent {

	private static final long	serialVersionUID	= 1L;

	public MyLabelBox(final String[] labels) {

		super(labels);
		setSelectedIndex(-1);
	}
}
