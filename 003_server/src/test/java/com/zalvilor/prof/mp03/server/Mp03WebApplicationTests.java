/*
 * Drives the server's endpoints over real HTTP against a full Spring context on a random port, and
 * checks the results both in the JSON answers and directly in the tables through JdbcTemplate.
 * Before the context starts, a loopback HTTP server is bound to a free port, and its /sms URL is
 * put into mp03.sms.url, so each SMS the application sends lands in SMS_RECEIVED. register chains
 * generateOtp, a read of the stored OTP and addUser, which most tests need first. All tests share
 * one context and database, so each test uses its own usernames and news ids.
 */
package com.zalvilor.prof.mp03.server;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The jobs through HTTP against the real Spring context, on an in-memory H2 database
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class Mp03WebApplicationTests {

	/**
	 * A copy-on-write list, because the gateway's handler thread appends to it while test threads
	 * stream over it.
	 */
	static final List<String> SMS_RECEIVED = new CopyOnWriteArrayList<>();
	/**
	 * Static, because it is created in the static property method before any test instance exists.
	 */
	static HttpServer smsGateway;

	@Autowired
	TestRestTemplate rest;

	@Autowired
	JdbcTemplate jdbc;

	@Autowired
	DataSource dataSource;

	/**
	 * Runs before the context starts, so the server is bound first; port 0 picks a free port, and
	 * the supplier reads that port when the property is resolved.
	 */
	@DynamicPropertySource
	static void smsGateway(DynamicPropertyRegistry registry) throws IOException {
		smsGateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		smsGateway.createContext("/sms", exchange -> {
			// The whole form body is decoded as one string, so tests match on the raw
			// "mobileNumber=..." text and on the OTP digits.
			SMS_RECEIVED.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), UTF_8), UTF_8));
			// A length of -1 means the response has no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		smsGateway.start();
		registry.add("mp03.sms.url", () -> "http://127.0.0.1:" + smsGateway.getAddress().getPort() + "/sms");
	}

	@AfterAll
	static void stopSmsGateway() {
		smsGateway.stop(0);
	}

	/**
	 * TestRestTemplate does not throw on error statuses, so refusals and 500 error bodies also
	 * come back as JSON for the tests to inspect.
	 */
	JsonNode post(String path, String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		return rest.postForObject(path, new HttpEntity<>(json, headers), JsonNode.class);
	}

	JsonNode generateOtp(String username) {
		return post("/admin/generateOtp", "{\"username\":\"%s\",\"phoneNumber\":\"9800000001\"}".formatted(username));
	}

	/**
	 * queryForObject throws unless exactly one row matches, so this is only called while an OTP is
	 * pending.
	 */
	String storedOtp(String username) {
		return jdbc.queryForObject("select OTP from MP03_OTP where USERNAME=?", String.class, username);
	}

	/**
	 * Every user gets the password s3cret, which the login tests send back; the firstName "Asha"
	 * is the text that the empty-field test blanks out.
	 */
	String user(String username, String otp) {
		return """
				{"username":"%s","password":"s3cret","otp":"%s","firstName":"Asha","lastName":"Rao",
				"email":"asha@example.com","phoneNumber":"9800000001","address":"1 MG Road","city":"Bhopal",
				"state":"MP","pinCode":"462001"}""".formatted(username, otp);
	}

	/**
	 * The OTP must be generated and stored before it can be read into the addUser request.
	 */
	JsonNode register(String username) {
		generateOtp(username);
		return post("/admin/addUser", user(username, storedOtp(username)));
	}

	/**
	 * %2$s reuses uniqueId, so the paragraph and image ids derive from it, e.g. "news-add" gives
	 * "news-add-p0", "news-add-p1" and "news-add-i0"; both the first paragraph and the image have
	 * order 0.
	 */
	String news(String username, String uniqueId) {
		return """
				{"requestedUser":"%s","newsBigResponseDto":{"uniqueId":"%s","heading":"Rain in Bhopal",
				"author":"Asha Rao","city":"Bhopal","state":"MP","pincode":"462001",
				"reportedTime":"2026-12-10T10:00:00.000+00:00","category":"MP",
				"paragraphList":[{"uniqueId":"%2$s-p0","order":0,"paragraph":"Heavy rain today."},
				{"uniqueId":"%2$s-p1","order":1,"paragraph":"Schools are closed."}],
				"imagesList":[{"uniqueId":"%2$s-i0","order":0,"caption":"Lake","image":"iVBORw0KGgo="}]}}"""
				.formatted(username, uniqueId);
	}

	int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	@Test
	void healthPageSaysUp() {
		assertEquals("MP03 IS UP", rest.getForObject("/", String.class));
	}

	@Test
	void generateOtpStoresTheOtpAndTextsIt() {
		// An object answer shows the request was accepted.
		assertTrue(generateOtp("otpuser").isObject());
		String otp = storedOtp("otpuser");
		assertTrue(SMS_RECEIVED.stream().anyMatch(sms -> sms.contains("mobileNumber=9800000001") && sms.contains(otp)));
		// a second request, from another number, gets a new OTP and not the pending one
		post("/admin/generateOtp", "{\"username\":\"otpuser\",\"phoneNumber\":\"9800000002\"}");
		// The second request replaces the stored OTP, and the pending one is not re-sent to the
		// new number.
		assertNotEquals(otp, storedOtp("otpuser"));
		assertFalse(SMS_RECEIVED.stream().anyMatch(sms -> sms.contains("mobileNumber=9800000002") && sms.contains(otp)));
	}

	@Test
	void addUserMakesLoginAndUserDetailsAndDeletesTheOtp() {
		// A successful addUser answer has no responseCode.
		assertFalse(register("newuser").has("responseCode"));
		assertEquals(1, count("select count(*) from MP03_LOGIN where USERNAME=?", "newuser"));
		assertEquals(1, count("select count(*) from MP03_USER_DETAILS where USERNAME=?", "newuser"));
		assertEquals(0, count("select count(*) from MP03_OTP where USERNAME=?", "newuser"));
	}

	@Test
	void loginAnswersTheUserDetailsOnceTheUserTypeIsSetAndLogsNoPassword(CapturedOutput output) {
		register("reader");
		// addUser leaves USER_TYPE unset, and login refuses such users with 11003, so the type is
		// written straight into the table.
		jdbc.update("update MP03_LOGIN set USER_TYPE='READER' where USERNAME=?", "reader");
		JsonNode answer = post("/login/login", "{\"username\":\"reader\",\"password\":\"s3cret\"}");
		assertEquals("SUCCESS", answer.path("responseType").asText());
		assertEquals("Asha", answer.path("userDetailsResponseDto").path("firstName").asText());
		// Captured output covers the whole request, so the password must not appear in any log
		// line.
		assertFalse(output.getAll().contains("s3cret"));
	}

	@Test
	void addNewsStoresTheNewsWithItsParagraphsImagesAndAuthor() {
		register("reporter1");
		assertEquals("reporter1", post("/news/addNews", news("reporter1", "news-add")).path("username").asText());
		assertEquals(1, count("select count(*) from MP03_NEWS where UNIQUE_ID=?", "news-add"));
		// The LIKE pattern counts both paragraphs, p0 and p1.
		assertEquals(2, count("select count(*) from MP03_NEWS_PARAGRAPH where UNIQUE_ID like 'news-add-p%'"));
		assertEquals(1, count("select count(*) from MP03_NEWS_IMAGES where UNIQUE_ID=?", "news-add-i0"));
		assertEquals(1, count("select count(*) from NEWS_AUTHOR a join MP03_USER_DETAILS u"
				+ " on u.MP03_USER_DETAILS_ID=a.MP03_USER_DETAILS_ID where u.USERNAME=?", "reporter1"));
	}

	@Test
	void getNewsListsTheNewestFirstWithDescriptionAndSmallImage() {
		register("reporter2");
		post("/news/addNews", news("reporter2", "news-older"));
		post("/news/addNews", news("reporter2", "news-newer"));
		// no paragraph or image of order 0: listed without description and small image
		post("/news/addNews", news("reporter2", "news-unordered").replace("\"order\":0", "\"order\":2"));
		List<String> ids = new ArrayList<>();
		for (JsonNode small : post("/home/getNews", "{}").path("smallNewsList")) {
			ids.add(small.path("uniqueId").asText());
			boolean unordered = ids.get(ids.size() - 1).equals("news-unordered");
			// asText gives "" for a missing field, so an absent description or image also passes
			// for the unordered news.
			assertEquals(unordered ? "" : "Heavy rain today.", small.path("description").asText());
			assertEquals(unordered ? "" : "iVBORw0KGgo=", small.path("smallImage").asText());
		}
		assertTrue(ids.contains("news-unordered"));
		// The first check rules out an indexOf of -1 before the ordering is compared.
		assertTrue(ids.indexOf("news-newer") >= 0 && ids.indexOf("news-newer") < ids.indexOf("news-older"));
	}

	@Test
	void getFullNewsAnswersTheParagraphsAndImages() {
		register("reporter3");
		post("/news/addNews", news("reporter3", "news-full"));
		JsonNode bigNews = post("/home/getFullNews", "{\"uniqueId\":\"news-full\"}").path("bigNews");
		assertEquals("Asha Rao", bigNews.path("author").asText());
		Map<Integer, String> paragraphs = new TreeMap<>();
		// A TreeMap keyed by order makes the comparison independent of the order in which
		// paragraphs are answered.
		bigNews.path("paragraphList").forEach(p -> paragraphs.put(p.path("order").asInt(), p.path("paragraph").asText()));
		assertEquals(Map.of(0, "Heavy rain today.", 1, "Schools are closed."), paragraphs);
		assertEquals("iVBORw0KGgo=", bigNews.path("imagesList").path(0).path("image").asText());
	}

	@Test
	void addUserRefusesTakenUsernameEmptyFieldMissingOrWrongOtp() {
		register("taken");
		// The taken username is refused first, so the made-up OTP does not matter.
		assertEquals(11006, post("/admin/addUser", user("taken", "123456")).path("responseCode").asInt());
		generateOtp("emptyfield");
		String emptyFirstName = user("emptyfield", storedOtp("emptyfield")).replace("\"Asha\"", "\"\"");
		assertEquals(11007, post("/admin/addUser", emptyFirstName).path("responseCode").asInt());
		// No OTP was ever generated for this username.
		assertEquals(11009, post("/admin/addUser", user("nootp", "123456")).path("responseCode").asInt());
		generateOtp("wrongotp");
		// Appending a digit gives seven digits, which can never equal the stored six.
		String wrongOtp = user("wrongotp", storedOtp("wrongotp") + "1");
		assertEquals(11008, post("/admin/addUser", wrongOtp).path("responseCode").asInt());
	}

	@Test
	void loginRefusesWrongPasswordUnsetUserTypeAndUnknownUser() {
		register("notype");
		JsonNode wrongPassword = post("/login/login", "{\"username\":\"notype\",\"password\":\"wrong\"}");
		assertEquals(11002, wrongPassword.path("responseCode").asInt());
		// The message text is the code followed by " - " and a description.
		assertEquals("11002 - User password does not match", wrongPassword.path("response").asText());
		assertEquals(11003, post("/login/login", "{\"username\":\"notype\",\"password\":\"s3cret\"}")
				.path("responseCode").asInt());
		assertEquals(100002, post("/login/login", "{\"username\":\"nobody\",\"password\":\"s3cret\"}")
				.path("responseCode").asInt());
	}

	@Test
	void addNewsRefusesUnknownUserAndMissingFieldAndFailsOnAnUnstorableNews() throws InterruptedException {
		// Sent before any such user exists.
		assertEquals(11011, post("/news/addNews", news("nobody", "news-nobody")).path("responseCode").asInt());
		register("reporter4");
		String noHeading = news("reporter4", "news-noheading").replace("\"heading\":\"Rain in Bhopal\",", "");
		assertEquals(11010, post("/news/addNews", noHeading).path("responseCode").asInt());
		// a paragraph longer than its column: the save fails, is answered as a failure and lets its connection go
		String longParagraph = news("reporter4", "news-long").replace("Schools are closed.", "x".repeat(300));
		assertEquals(500, post("/news/addNews", longParagraph).path("status").asInt());
		// No news row is left behind after the failed save.
		assertEquals(0, count("select count(*) from MP03_NEWS where UNIQUE_ID=?", "news-long"));
		HikariDataSource pool = (HikariDataSource) dataSource;
		// Releasing the connection may lag the answer, so the count is polled for up to 50 × 20
		// ms, that is one second, before asserting zero.
		for (int i = 0; i < 50 && pool.getHikariPoolMXBean().getActiveConnections() > 0; i++) {
			Thread.sleep(20);
		}
		assertEquals(0, pool.getHikariPoolMXBean().getActiveConnections());
	}
}
