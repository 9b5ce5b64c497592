/*
 * Client key wrapping one string, which may be null as in EMPTY. Equality goes through
 * PropertyAccessor.valuesEqual.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue implements ClientKey {
	public static final StringValue EMPTY = new StringValue(null);
	public final String value;
	
	public StringValue(String str) {
		this.value = str;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof StringValue)) {
			return false;
		} else {
			StringValue x = (StringValue)other;
			return PropertyAccessor.valuesEqual(this.value, x.value);
		}
	}

	@Override
	public final int hashCode() {
		// Hashes a one-element array; a null value, as in EMPTY, gives 31.
		return Arrays.hashCode(new Object[]{this.value});
	}
}
