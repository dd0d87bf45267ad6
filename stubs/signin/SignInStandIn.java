/*
 * A plain stand-in for the bakery's sign-in service, which can't be had here; it is not part of
 * the app. It takes ActivityLogin's POST (form fields username and password) and answers
 * "login successfully" when the pair is one of the accounts it was started with, else a refusal.
 *
 *   java stubs/signin/SignInStandIn.java PORT USER:PASSWORD [USER:PASSWORD ...]
 *
 * It listens on 127.0.0.1; point the app at it with -Dbakery.login.url=http://127.0.0.1:PORT/AdminApi
 */
package signin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignInStandIn {
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("sign-in stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/AdminApi");
	}

	/** Starts the service on port (0 takes a free one) with accounts given as user:password. */
	public static HttpServer start(int port, String... accounts) throws IOException {
		Map<String, String> passwords = new HashMap<>();
		for (String account : accounts) {
			int colon = account.indexOf(':');
			passwords.put(account.substring(0, colon), account.substring(colon + 1));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
			String password = passwords.get(form.get("username"));
			boolean ok = "POST".equals(exchange.getRequestMethod()) && password != null
					&& password.equals(form.get("password"));
			byte[] answer = (ok ? "login successfully" : "invalid username or password").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(ok ? 200 : 401, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}
}
