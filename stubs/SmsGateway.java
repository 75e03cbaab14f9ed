/*
 * Stand-in for the SMS gateway that SendSMS posts to; no SMS provider can be reached from here.
 * Run with: java stubs/SmsGateway.java [port] (default 8089, on loopback).
 * It accepts each posted mobileNumber and message and prints them, so that the OTP can be read here.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sms", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> form = new HashMap<>();
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			System.out.println("SMS to " + form.get("mobileNumber") + ":\n" + form.get("message"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("SMS gateway stand-in listening on http://127.0.0.1:" + port + "/sms");
	}
}
