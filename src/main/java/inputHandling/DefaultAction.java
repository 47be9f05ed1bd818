package inputHandling;

import javax.swing.AbstractAction;

/**
 * Base of the program's actions; subclasses implement actionPerformed.
 */
public abstract class DefaultAction extends AbstractAction {

	private static final long serialVersionUID = 3184457026903185427L;
}
