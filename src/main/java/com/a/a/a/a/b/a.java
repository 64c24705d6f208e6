/*
 * Gives the decimal text of String.hashCode, which may be negative, as "-42".
 */
package com.a.a.a.a.b;

/**
 * Names a cached file after the hash of its URI.
 */
public class a {

	public String a(String imageUri) {
		return String.valueOf(imageUri.hashCode());
	}
}
