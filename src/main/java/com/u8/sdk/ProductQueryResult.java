package com.u8.sdk;

/**
 * One product of a channel's product query. The game reads none of it.
 */
public class ProductQueryResult {
}
