/*
 * Interface with no methods; the test expects ApiFactory to build a client for it.
 */
package com.zallavik.management.api;

public interface LicensesApi
{
}
