package com.tormeria.wearfit2.util;

/**
 * Description: 数组(Array)相关工具类<br/>
 * 
 */
public class ArrayUtils {

	/**
	 * Static helpers only; throwing here stops instantiation even through reflection.
	 */
	private ArrayUtils() {
		throw new AssertionError();
	}

	/**
	 * check the array is empty(null or zero length).
	 * 
	 * @param <V>
	 * @param source
	 * @return If source is null or empty, return true.<br/>
	 *         else return false.
	 */
	public static <V> boolean isEmpty(V[] source) {
		// Null and zero-length arrays both count as empty.
		return source == null || source.length == 0;
	}

	/**
	 * get the element's previous element of the specified element from source
	 * array.
	 * 
	 * @param <V>
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array is
	 *            null, or can not match the element from the source array, or
	 *            the source array not contains the element's previous element of
	 *            the specified element.
	 * @param cycleWhenHeader
	 *            if true, when the specified element have no previous element,
	 *            will return the tail element, or else return the defValue.
	 * @return the element's previous element of the specified element.
	 */
	public static <V> V getLast(V[] source, V element, V defValue, boolean cycleWhenHeader) {
		// A null or empty source yields defValue instead of an exception.
		if (isEmpty(source)) {
			return defValue;
		}

		int index = -1;

		// Only the first match counts: with duplicates, the neighbour of the earliest occurrence
		// is returned. Matching uses ObjectUtils.isEquals, not ==.
		for (int i = 0; i < source.length; i++) {
			if (ObjectUtils.isEquals(element, source[i])) {
				index = i;
				break;
			}
		}

		if (index == -1) {
			return defValue;
		}

		// The first element has no predecessor; with wrap-around, {a, b, c} and a gives c.
		if (index == 0) {
			return cycleWhenHeader ? source[source.length - 1] : defValue;
		}
		else {
			return source[index - 1];
		}
	}

	/**
	 * get the element's next element of the specified element from source array.
	 * 
	 * @param <V>
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array is
	 *            null, or can not match the element from the source array, or
	 *            the source array not contains the element's next element of the
	 *            specified element.
	 * @param cycleWhenFooter
	 *            if true, when the specified element have no next element, will
	 *            return the head element, or else return the defValue.
	 * @return the element's next element of the specified element.
	 */
	public static <V> V getNext(V[] source, V element, V defValue, boolean cycleWhenFooter) {
		// Same contract as getLast: null or empty source yields defValue.
		if (isEmpty(source)) {
			return defValue;
		}

		int index = -1;

		for (int i = 0; i < source.length; i++) {
			if (ObjectUtils.isEquals(element, source[i])) {
				index = i;
				break;
			}
		}

		if (index == -1) {
			return defValue;
		}

		// The last element has no successor; with wrap-around, {a, b, c} and c gives a.
		if (index == source.length - 1) {
			return cycleWhenFooter ? source[0] : defValue;
		}
		else {
			return source[index + 1];
		}
	}

	/**
	 * get the element's previous element of the specified element from source
	 * array.
	 * 
	 * @param <V>
	 * @param source
	 * @param element
	 * @param cycleWhenHeader
	 *            if true, when the specified element have no previous element,
	 *            will return the tail element, or else return null.
	 * @return the element's previous element of the specified element.
	 */
	public static <V> V getLast(V[] source, V element, boolean cycleWhenHeader) {
		// Null is returned when there is no match or no predecessor without wrap-around.
		return getLast(source, element, null, cycleWhenHeader);
	}

	/**
	 * get the element's next element of the specified element from source array.
	 * 
	 * @param <V>
	 * @param source
	 * @param element
	 * @param cycleWhenFooter
	 *            if true, when the specified element have no next element, will
	 *            return the head element, or else return null.
	 * @return the element's next element of the specified element.
	 */
	public static <V> V getNext(V[] source, V element, boolean cycleWhenFooter) {
		// Null is returned when there is no match or no successor without wrap-around.
		return getNext(source, element, null, cycleWhenFooter);
	}

	/**
	 * get the element's previous element of the specified element from source
	 * array.
	 * 
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array's
	 *            length is 0, or can not match the element from the source
	 *            array, or the source array not contains the element's previous
	 *            element of the specified element.
	 * @param cycleWhenHeader
	 *            if true, when the specified element have no previous element,
	 *            will return the tail element, or else return the defValue.
	 * @return the element's previous element of the specified element.
	 */
	public static long getLast(long[] source, long element, long defValue, boolean cycleWhenHeader) {
		// Unlike the object overloads, an empty array throws here instead of returning defValue,
		// and a null array fails on .length with NullPointerException.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		else {
			// The long values are turned into a Long array so the generic search can be reused;
			// element and defValue are autoboxed and the result unboxed.
			return getLast(ObjectUtils.transformLongArray(source), element, defValue, cycleWhenHeader);
		}
	}

	/**
	 * get the element's next element of the specified element from source array.
	 * 
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array's
	 *            length is 0, or can not match the element from the source
	 *            array, or the source array not contains the element's next
	 *            element of the specified element.
	 * @param cycleWhenFooter
	 *            if true, when the specified element have no next element, will
	 *            return the head element, or else return the defValue.
	 * @return the element's next element of the specified element.
	 */
	public static long getNext(long[] source, long element, long defValue, boolean cycleWhenFooter) {
		// Empty arrays throw here as well; null fails on .length.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		else {
			return getNext(ObjectUtils.transformLongArray(source), element, defValue, cycleWhenFooter);
		}
	}

	/**
	 * get the element's previous element of the specified element from source
	 * array.
	 * 
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array's
	 *            length is 0, or can not match the element from the source
	 *            array, or the source array not contains the element's previous
	 *            element of the specified element.
	 * @param cycleWhenHeader
	 *            if true, when the specified element have no previous element,
	 *            will return the tail element, or else return the defValue.
	 * @return the element's previous element of the specified element.
	 */
	public static int getLast(int[] source, int element, int defValue, boolean cycleWhenHeader) {
		// Same empty and null behaviour as the long overloads.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		else {
			// The int values are turned into an Integer array, so matching compares boxed values
			// via ObjectUtils.isEquals.
			return getLast(ObjectUtils.transformIntArray(source), element, defValue, cycleWhenHeader);
		}
	}

	/**
	 * get the element's next element of the specified element from source array.
	 * 
	 * @param source
	 * @param element
	 * @param defValue
	 *            the default value, will be return when the source array's
	 *            length is 0, or can not match the element from the source
	 *            array, or the source array not contains the element's next
	 *            element of the specified element.
	 * @param cycleWhenFooter
	 *            if true, when the specified element have no next element, will
	 *            return the head element, or else return the defValue.
	 * @return the element's next element of the specified element.
	 */
	public static int getNext(int[] source, int element, int defValue, boolean cycleWhenFooter) {
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		else {
			return getNext(ObjectUtils.transformIntArray(source), element, defValue, cycleWhenFooter);
		}
	}
}
