/*
 * OkHttp interceptor that sets the Authorization header on every outgoing request before passing
 * it down the chain. It asks the authorization service for the value afresh each time, and it
 * replaces any Authorization value already set.
 */
package com.zallavik.management.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ManagementAuthInterceptor implements Interceptor
{
	private final ManagementAuthorizationService authorizationService;

	public ManagementAuthInterceptor(ManagementAuthorizationService authorizationService)
	{
		this.authorizationService = authorizationService;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		return chain.proceed(chain.request().newBuilder()
			.header("Authorization", authorizationService.getAuthorizationHeader())
			.build());
	}
}
