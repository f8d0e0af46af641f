/*
 * Sends one request to a list of servers in turn and parses the first usable reply. Each list
 * element is a HashMap whose "host", "port" and "key" values are Strings, and a non-numeric port
 * throws NumberFormatException out of either method. testServerConnect only opens and closes a
 * plain connection to each host and reports the time each took.
 */
package com.zaldalia.socket.tcp;

import com.zaldalia.parsereturncode.ParseReturnCode;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;

public class SendMsg extends TCPSend {

	public ParseReturnCode send(List list, String strRequest)
	throws Exception {

	for (int i = 0; i < list.size(); i++) {
		// Both the connect timeout and the read timeout are 50000 ms per server, so a full list
		// can take much longer.
		String ret = send((String) ((HashMap) list.get(i)).get("host"),
			Integer.parseInt((String) ((HashMap) list.get(i))
				.get("port")), (String) ((HashMap) list.get(i))
				.get("key"), strRequest,50000,50000);
		// Only replies containing retcode -1 move on to the next server. A -2 reply, or a bare
		// "confail", is passed to the parser here, and "confail" lacks <res>, so it parses into
		// the fixed -1 reply.
		if (ret.indexOf("<retcode>-1</retcode>") < 0) {
			return new ParseReturnCode(ret);
		}
	}

	// Reached when every server returned -1 or when the list is empty.
	return new ParseReturnCode(
		"<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>"
			+ "server connect error"
			+ "</retdesc><reserve></reserve></body></res>");
}

	public String testServerConnect(List list) throws Exception {
		String ret = "";
		for (int i = 0; i < list.size(); i++) {
			Socket client = new Socket();
			long serverstart = System.currentTimeMillis();
			String host = (String) ((HashMap) list.get(i)).get("host");
			int port = Integer.parseInt((String) ((HashMap) list.get(i))
					.get("port"));
			try {
				client.connect(new InetSocketAddress(host, port), 50000);
				// Lines are joined with an HTML line break so the result can be shown in a page.
				ret += "server " + host + " connected success in "
						+ (System.currentTimeMillis() - serverstart) + " ms" + "</br>\n";
			} catch (Exception e) {
				ret += "server " + host + " connected failed: "
						+ e.getMessage() + "</br>\n";
			} finally {
				client.close();
			}
		}

		// An empty list leaves ret empty, which is reported as a list error.
		if (ret != null && !ret.equals("")) {
			return ret;
		} else {
			return "server list error!";
		}
	}

}
