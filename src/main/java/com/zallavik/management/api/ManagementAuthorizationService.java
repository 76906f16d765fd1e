/*
 * Supplies the complete Authorization header value that the interceptor sends on each request.
 */
package com.zallavik.management.api;

public interface ManagementAuthorizationService
{
	String getAuthorizationHeader();
}
