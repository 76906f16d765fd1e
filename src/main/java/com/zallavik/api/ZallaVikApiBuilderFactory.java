/*
 * Static helpers that prepare an OkHttp builder and a Feign retry policy: an HTTP proxy is set
 * only when a host is given, and basic proxy credentials only when a user is also given.
 */
package com.zallavik.api;

import java.net.InetSocketAddress;
import java.net.Proxy;

import feign.Retryer;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

public class ZallaVikApiBuilderFactory
{
	public static OkHttpClient.Builder addProxySettings(String host, int port, String user, String pass, OkHttpClient.Builder builder)
	{
		if (host != null)
		{
			builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)));
			if (user != null)
			{
				// On each proxy challenge, the request is resent with the same Basic credentials.
				builder.proxyAuthenticator((route, response) -> response.request().newBuilder()
					.header("Proxy-Authorization", Credentials.basic(user, pass))
					.build());
			}
		}
		return builder;
	}

	public static Retryer getRetryer(boolean enableRetrying)
	{
		return enableRetrying ? new Retryer.Default() : Retryer.NEVER_RETRY;
	}
}
