/*
 * An immutable size: the constructor stores the width in a and the height in b.
 */
package com.a.a.b.a;

/**
 * A width and a height in pixels.
 */
public class e {

	public final int a;
	public final int b;

	public e(int width, int height) {
		a = width;
		b = height;
	}
}
