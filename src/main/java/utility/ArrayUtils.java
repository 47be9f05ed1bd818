package utility;

/**
 * Helpers for arrays.
 */
public final class ArrayUtils {

	private ArrayUtils() {}

	/**
	 * Finds an object in an array by identity.
	 *
	 * @param array the array to search
	 * @param entry the object to find
	 * @return the first index that holds the very object, or -1 if none does
	 */
	public static final <T> int firstMatchingEntry(final T[] array, final T entry) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == entry) return i;
		}
		return -1;
	}
}
