/*
 * FIFO is its only constant, matching the fixed pool's queue order.
 */
package com.a.a.b.a;

/**
 * The order in which queued load tasks run.
 */
public enum g {
	FIFO
}
