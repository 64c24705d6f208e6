package com.a.a.b.g;

/**
 * Only a type: e_2 holds one, and nothing sets it.
 */
public interface a {
}
