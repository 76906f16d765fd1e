/*
 * Settings for the management clients: API URL, proxy details, retry switch and Feign log level.
 */
package com.zallavik.management;

import feign.Logger;

public interface ManagementConfiguration
{
	String getApiUrl();
	String getProxyHost();
	int getProxyPort();
	String getProxyUser();
	String getProxyPass();
	boolean isEnableRetrying();
	Logger.Level getRequestLogging();
}
