/*
 * Declares an empty public class with no members or behaviour.
 */
package shared;

public class Temp {}
