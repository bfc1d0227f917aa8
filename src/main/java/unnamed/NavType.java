/*
 * Reads a float from a Bundle, parses one from text and stores one under a key; b names the type
 * "float", and toString returns b's answer.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavType {

	public static final PrimitiveNavType b = new PrimitiveNavType((byte) 1, false);
	public static final PrimitiveNavType c = new PrimitiveNavType((byte) 2, false);
	public static final PrimitiveNavType d = new PrimitiveNavType((byte) 0, false);
	public static final PrimitiveNavType e = new PrimitiveNavType((byte) 3, true);
	public final boolean a_2;

	public NavType(boolean nullable) {
		this.a_2 = nullable;
	}

	public Object a(String key, Bundle bundle) {
		bundle.getClass();
		key.getClass();
		Object value = bundle.get(key);
		// A missing key or a null value throws here, before the Float cast.
		value.getClass();
		return (Float) value;
	}

	public String b() {
		return "float";
	}

	public Object c(Object previous, String value) {
		return d(value);
	}

	public Object d(String value) {
		return Float.parseFloat(value);
	}

	public void e(Bundle bundle, String key, Object value) {
		// Any Number is accepted and narrowed, so Integer 3 is stored as 3.0f.
		float floatValue = ((Number) value).floatValue();
		key.getClass();
		bundle.putFloat(key, floatValue);
	}

	@Override
	public final String toString() {
		return b();
	}

}
