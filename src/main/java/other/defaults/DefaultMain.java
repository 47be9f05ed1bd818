package other.defaults;

/**
 * Base of the classes that hold a program's main method.
 */
public class DefaultMain {}
