/*
 * Exercises the /adds, /saves and /List endpoints over HTTP, seeding and clearing rows directly
 * through JDBC. Rows are written per user with insert, requests are sent with post, which also
 * checks the status, and replies are checked by assertList against the expected JSON that signals
 * builds.
 */
package com.gardenix.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONAssert;
import org.skyscreamer.jsonassert.JSONCompareMode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/* Runs the service on a random port against the MariaDB that db.sh prepares; empties its three tables before each test. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class ApplicationTest {
	
	@Autowired
	private TestRestTemplate rest;
	
	/**
	 * Runs the statements in order on one connection, which is closed afterwards; the first
	 * statement that fails throws and the rest are skipped.
	 */
	private void sql(String... statements) throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/erikclouddatabase", "root", "");
				Statement statement = con.createStatement()) {
			for (String s : statements) {
				statement.executeUpdate(s);
			}
		}
	}
	
	/**
	 * Writes one row per table for the user, with the same flag in all three; the values are
	 * placed by position, so they must follow each table's column order.
	 */
	private void insert(String user, String severity, String direction, int arrival_time, boolean flag) throws Exception {
		sql("Insert Into lightning VALUES('" + user + "'," + flag + ")",
			"Insert Into polygon VALUES('" + user + "','" + severity + "'," + flag + ")",
			"Insert Into precipitation VALUES('" + user + "','" + direction + "'," + arrival_time + "," + flag + ")");
	}
	
	private void post(String path, String body, int status) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// JSONObject accepts loose text such as {user:u1} with unquoted keys and values, and
		// toString turns it into strict JSON before it is sent.
		ResponseEntity<String> response = rest.postForEntity(path, new HttpEntity<>(new JSONObject(body).toString(), headers), String.class);
		assertEquals(status, response.getStatusCode().value());
		// A 200 reply must have no body, and any other status must carry one, so the 500 cases
		// also expect an error body.
		assertEquals(status == 200, response.getBody() == null);
	}
	
	private void assertList(String query, String expected) throws Exception {
		// STRICT mode fails on extra fields or a different array order.
		JSONAssert.assertEquals(expected, rest.getForObject("/List" + query, String.class), JSONCompareMode.STRICT);
	}
	
	private String signals(String user, String severity, String direction, int arrival_time, boolean flag) {
		// The fifth argument fills all three flags; for example, signals("u1","low","N",15,true)
		// expects isLightning, isPolygon and isPrecipitation all true.
		return String.format("{lightning:[{user:%1$s,isLightning:%5$s}],polygon:[{user:%1$s,severity:%2$s,isPolygon:%5$s}],"
				+ "precipitation:[{user:%1$s,direction:%3$s,arrival_time:%4$s,isPrecipitation:%5$s}]}", user, severity, direction, arrival_time, flag);
	}
	
	@BeforeEach
	void emptyTables() throws Exception {
		sql("Delete From lightning", "Delete From polygon", "Delete From precipitation");
	}
	
	@Test
	void addsRegistersEachUsersSignals() throws Exception {
		// The requests carry no flags, yet u1 is read back with true in all three, so adding sets
		// the flags.
		post("/adds", "{lightning:[{user:u1}],polygon:[{user:u1,severity:low}],precipitation:[{user:u1,direction:N,arrival_time:15}]}", 200);
		post("/adds", "{lightning:[{user:u2}],polygon:[{user:u2,severity:high}],precipitation:[{user:u2,direction:S,arrival_time:40}]}", 200);
		assertList("?user=u1", signals("u1", "low", "N", 15, true));
		// Lists that are left out of the request come back empty for that user.
		post("/adds", "{lightning:[{user:u3}]}", 200);
		assertList("?user=u3", "{lightning:[{user:u3,isLightning:true}],polygon:[],precipitation:[]}");
		// A 256-character user name must make the request fail with 500.
		post("/adds", "{lightning:[{user:" + "x".repeat(256) + "}],polygon:[],precipitation:[]}", 500);
	}
	
	@Test
	void savesRaisesOnlyThatUsersSignals() throws Exception {
		insert("u1", "low", "N", 15, false);
		insert("u2", "low", "N", 15, false);
		// Both users start with the same values and flags off; only u1 gets the new values and
		// raised flags.
		post("/saves", "{lightning:[{user:u1}],polygon:[{user:u1,severity:high}],precipitation:[{user:u1,direction:SW,arrival_time:30}]}", 200);
		assertList("?user=u1", signals("u1", "high", "SW", 30, true));
		assertList("?user=u2", signals("u2", "low", "N", 15, false));
		// A 256-character severity must fail with 500.
		post("/saves", "{lightning:[],polygon:[{user:u2,severity:" + "x".repeat(256) + "}],precipitation:[]}", 500);
	}
	
	@Test
	void listShowsOneUsersSignalsThenResetsTheirFlags() throws Exception {
		insert("u1", "low", "N", 15, true);
		insert("u2", "high", "S", 40, true);
		// The second identical read sees false flags, so each listing resets that user's flags
		// after returning them.
		assertList("?user=u1", signals("u1", "low", "N", 15, true));
		assertList("?user=u1", signals("u1", "low", "N", 15, false));
		assertList("?user=u2", signals("u2", "high", "S", 40, true));
		// Without a user parameter, the reply holds three empty arrays.
		assertList("", "{lightning:[],polygon:[],precipitation:[]}");
		// Twenty reads run at once, each for its own user, and each must still see its own flags
		// as true.
		List<Callable<Object>> gets = new ArrayList<>();
		for (int i = 0; i < 20; i++) {
			String user = "c" + i;
			insert(user, "low", "N", 15, true);
			gets.add(() -> { assertList("?user=" + user, signals(user, "low", "N", 15, true)); return null; });
		}
		// Calling get rethrows any assertion failure from a worker thread, so it fails the test.
		for (Future<Object> get : Executors.newFixedThreadPool(20).invokeAll(gets)) {
			get.get();
		}
	}

}
