/*
 * Checks that ApiFactory builds the license and orders clients aimed at the configured URL. It
 * also checks that StashErrorDecoder keeps the response status and joins the method key and
 * decoded body into its message.
 */
package com.zallavik.management.api;

import com.google.gson.Gson;
import com.zallavik.internal.utils.StashErrorDecoder;
import com.zallavik.management.ManagementConfiguration;

import feign.FeignException;
import feign.Logger;
import feign.Response;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class ApiFactoryTest
{
	@Test
	public void buildsBothClientsAimedAtConfiguredUrl()
	{
		ManagementConfiguration configuration = mock(ManagementConfiguration.class);
		String url = "http://localhost:8080";
		when(configuration.getApiUrl()).thenReturn(url);
		when(configuration.getRequestLogging()).thenReturn(Logger.Level.NONE);
		// A Feign client's toString reports its target, so this match checks both the interface
		// type and the base URL.
		assertEquals("HardCodedTarget(type=LicensesApi, url=" + url + ")", ApiFactory.buildFeignForLicenses(configuration, new Gson(), () -> "Bearer abc").toString());
		assertEquals("HardCodedTarget(type=OrdersApi, url=" + url + ")", ApiFactory.buildFeignForOrders(configuration, new Gson(), () -> "Bearer abc").toString());
	}

	@Test
	public void errorDecoderKeepsStatusAndDecodedBody()
	{
		Response response = mock(Response.class);
		when(response.status()).thenReturn(409);
		// The stub decoder returns "taken" for any response, so the message is "get", a space,
		// then "taken".
		FeignException e = (FeignException) new StashErrorDecoder((r, type) -> "taken").decode("get", response);
		assertEquals(409, e.status());
		assertEquals("get taken", e.getMessage());
	}
}
