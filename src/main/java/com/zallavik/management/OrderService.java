/*
 * Declares the OrderService class, which holds no fields or methods.
 */
package com.zallavik.management;

public class OrderService
{
}
