/*
 * Declares the LicenseService class, which holds no fields or methods.
 */
package com.zallavik.management;

public class LicenseService
{
}
