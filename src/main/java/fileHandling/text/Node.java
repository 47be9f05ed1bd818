package fileHandling.text;

import java.util.ArrayList;

/**
 * One entry of a text file: either a <code>name=value</code> line or a block
 * <code>&lt;name&gt;</code> … <code>&lt;/name&gt;</code> holding further entries.
 */
public final class Node {

	private final String name;
	/** The value of a line entry; null for a block. */
	private final String value;
	/** The entries held by a block; empty for a line entry. */
	private final ArrayList<Node> subnodes = new ArrayList<Node>();

	/**
	 * Creates an entry.
	 *
	 * @param name the name of the entry
	 * @param value the value of a line entry, or null for a block
	 */
	Node(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public final String getName() {
		return name;
	}

	public final String getValue() {
		return value;
	}

	public final ArrayList<Node> getSubnodes() {
		return subnodes;
	}
}
