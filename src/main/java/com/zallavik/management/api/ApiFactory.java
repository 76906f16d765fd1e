/*
 * Builds Feign HTTP clients for the license and order management APIs from one shared base
 * builder. That builder pairs a Gson decoder with an OkHttp client that runs each request through
 * ManagementAuthInterceptor and any configured proxy. It also adds a snake-case query map encoder
 * and a retryer chosen by configuration. Each public method then adds its own logger and targets
 * the configured API URL.
 */
package com.zallavik.management.api;

import com.google.gson.Gson;
import com.zallavik.api.ZallaVikApiBuilderFactory;
import com.zallavik.internal.utils.SnakeCaseEncoder;
import com.zallavik.internal.utils.StashErrorDecoder;
import com.zallavik.management.LicenseService;
import com.zallavik.management.ManagementConfiguration;
import com.zallavik.management.OrderService;

import feign.Feign;
import feign.Retryer;
import feign.gson.GsonDecoder;
import feign.gson.GsonEncoder;
import feign.slf4j.Slf4jLogger;

import okhttp3.OkHttpClient;

public class ApiFactory
{
	/**
	 * A private constructor blocks instantiation, so callers use the static factory methods.
	 */
	private ApiFactory()
	{
	}

	public static LicensesApi buildFeignForLicenses(ManagementConfiguration configuration, Gson gson, ManagementAuthorizationService authorizationService)
	{
		return buildBaseFeign(configuration, gson, authorizationService)
			.logger(new Slf4jLogger(LicenseService.class)) // set logger for ZallaVik API
			.target(LicensesApi.class, configuration.getApiUrl()); // set actual url
	}

	public static OrdersApi buildFeignForOrders(ManagementConfiguration configuration, Gson gson, ManagementAuthorizationService authorizationService)
	{
		return buildBaseFeign(configuration, gson, authorizationService)
			.logger(new Slf4jLogger(OrderService.class)) // set logger for ZallaVik API
			.target(OrdersApi.class, configuration.getApiUrl()); // set actual url
	}

	private static Feign.Builder buildBaseFeign(ManagementConfiguration configuration, Gson gson, ManagementAuthorizationService authorizationService)
	{
		// One decoder serves both normal responses and StashErrorDecoder, so bodies and error
		// payloads parse with the same Gson settings.
		GsonDecoder gsonDecoder = new GsonDecoder(gson);

		OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
			.addInterceptor(new ManagementAuthInterceptor(authorizationService));

		// The returned builder is kept, because addProxySettings hands back the builder that later
		// calls must use.
		httpClientBuilder = ZallaVikApiBuilderFactory.addProxySettings(configuration.getProxyHost(),
			configuration.getProxyPort(),
			configuration.getProxyUser(),
			configuration.getProxyPass(),
			httpClientBuilder);

		Retryer retryer = ZallaVikApiBuilderFactory.getRetryer(configuration.isEnableRetrying());

		return Feign.builder()
			.queryMapEncoder(new SnakeCaseEncoder())
			.logLevel(configuration.getRequestLogging())
			.errorDecoder(new StashErrorDecoder(gsonDecoder))
			.client(new feign.okhttp.OkHttpClient(httpClientBuilder.build()))
			.retryer(retryer)
			.decoder(gsonDecoder)
			.encoder(new GsonEncoder(gson));
	}
}
