package com.u8.sdk;

/**
 * An order that a single-pay channel reports back. The game reads none of it.
 */
public class U8Order {
}
