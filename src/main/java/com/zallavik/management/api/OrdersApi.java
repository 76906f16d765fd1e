/*
 * Interface with no methods; the test expects ApiFactory to build an orders client for it.
 */
package com.zallavik.management.api;

public interface OrdersApi
{
}
