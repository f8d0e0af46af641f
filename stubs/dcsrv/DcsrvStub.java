/*
 * Stand-in for the token authentication server (a sign-in service that can't be had here). It
 * speaks the wire format that TCPSend sends: a 5-digit length, then the GBK request, RC4-encrypted
 * with KEY when one is given. Each reply echoes the request's <body> elements in <retdesc> as
 * name=value, in their order; a token query (msgtype 1) also gets one token and one user built from
 * the request. It checks no password and keeps no state.
 *
 * Run: java stubs/dcsrv/DcsrvStub.java PORT [KEY]   (listens on 127.0.0.1)
 */
package dcsrv;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DcsrvStub {

	private static final Pattern ELEMENT = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("DcsrvStub listening on 127.0.0.1:" + server.getLocalPort());
		serve(server, args.length > 1 ? args[1] : "");
	}

	/** Starts the stand-in on a free loopback port in a daemon thread; close the socket to stop it. */
	public static ServerSocket start(final String key) throws Exception {
		final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> serve(server, key), "DcsrvStub");
		t.setDaemon(true);
		t.start();
		return server;
	}

	private static void serve(ServerSocket server, String key) {
		while (!server.isClosed()) {
			try (Socket client = server.accept()) {
				DataInputStream in = new DataInputStream(client.getInputStream());
				byte[] len = new byte[5];
				in.readFully(len);
				byte[] body = new byte[Integer.parseInt(new String(len, "GBK").trim())];
				in.readFully(body);
				byte[] reply = crypt(key, answer(new String(crypt(key, body), "GBK")).getBytes("GBK"));
				byte[] frame = new byte[5 + reply.length];
				System.arraycopy(String.format("%05d", reply.length).getBytes("GBK"), 0, frame, 0, 5);
				System.arraycopy(reply, 0, frame, 5, reply.length);
				OutputStream out = client.getOutputStream();
				out.write(frame);
				out.flush();
			} catch (Exception e) {
				if (!server.isClosed()) {
					System.err.println("DcsrvStub: " + e);
				}
			}
		}
	}

	private static byte[] crypt(String key, byte[] data) throws Exception {
		if (key == null || key.isEmpty()) {
			return data;
		}
		Cipher rc4 = Cipher.getInstance("ARCFOUR");
		rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "ARCFOUR"));
		return rc4.doFinal(data);
	}

	private static String answer(String request) {
		int start = request.indexOf("<body>");
		int end = request.indexOf("</body>");
		Map<String, String> fields = new HashMap<String, String>();
		StringBuilder echo = new StringBuilder();
		if (start >= 0 && end > start) {
			Matcher m = ELEMENT.matcher(request.substring(start + "<body>".length(), end));
			while (m.find()) {
				fields.put(m.group(1), m.group(2));
				echo.append(echo.length() == 0 ? "" : " ").append(m.group(1)).append('=').append(m.group(2));
			}
		}
		String retcode = "-1";
		String retdesc = "bad request";
		String tokens = "";
		if (fields.containsKey("msgtype")) {
			retcode = "0";
			retdesc = echo.toString();
			if ("1".equals(fields.get("msgtype"))) {
				tokens = "<size>1</size><list><rec><factoryid>" + fields.getOrDefault("factoryid", "") + "</factoryid><tokensn>"
						+ fields.getOrDefault("tokensn", "") + "</tokensn><tokentype>0</tokentype><destroyed>0</destroyed>"
						+ "<disabled>0</disabled><lock>0</lock><lost>0</lost><tempenabled>0</tempenabled>"
						+ "<birthtime>0</birthtime><deathtime>0</deathtime></rec></list><usersize>1</usersize>"
						+ "<userlist><userrec><appid>" + fields.getOrDefault("appid", "") + "</appid><username>"
						+ fields.getOrDefault("username", "") + "</username></userrec></userlist>";
			}
		}
		return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>" + retcode + "</retcode><retdesc>" + retdesc
				+ "</retdesc><reserve></reserve>" + tokens + "</body></res>";
	}

}
