/*
 * Sends one SMS per call by posting the mobile number and message as form fields to the gateway
 * URL from configuration. Failures are logged and never passed back to the caller.
 */
package com.zalvilor.prof.mp03.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Sends an SMS by posting the number and the message to the SMS gateway
 *
 */
@Component
public class SendSMS {

	private static final Logger LOGGER = LoggerFactory.getLogger(SendSMS.class);

	/**
	 * Injected by Spring after construction, so it is null until the bean is wired.
	 */
	@Value("${mp03.sms.url}")
	String smsUrl;

	/**
	 * Built once per component and shared by every call.
	 */
	RestTemplate restTemplate = new RestTemplate();

	public void sendSms(final String mobileNumber, final String msg) {
		LOGGER.info("Entering sendSms with " + mobileNumber);
		try {
			// A MultiValueMap body makes RestTemplate send it as a URL-encoded form.
			MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
			form.add("mobileNumber", mobileNumber);
			form.add("message", msg);
			restTemplate.postForEntity(smsUrl, form, String.class);
		} catch (Exception e) {
			LOGGER.error("sendSms to " + mobileNumber, e);
		}
	}
}
