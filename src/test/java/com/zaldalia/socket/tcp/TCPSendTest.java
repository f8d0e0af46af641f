/*
 * Runs TCPSend against loopback servers that each test builds, then feeds the returned string to
 * ParseReturnCode. One server never answers, so send must end with a -1 return code and a
 * receive-failure description within a time bound. The other answers in pieces, so the client must
 * keep reading until the length-prefixed reply is whole.
 */
package com.zaldalia.socket.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import com.zaldalia.parsereturncode.ParseReturnCode;

public class TCPSendTest {

	/**
	 * The JUnit timeout makes the test fail instead of hanging if send blocks forever.
	 */
	@Test(timeout = 10000)
	public void silentServerTimesOut() throws Exception {
		// 连接进入队列但从不应答
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		try {
			long start = System.currentTimeMillis();
			ParseReturnCode r = new ParseReturnCode(new TCPSend().send("127.0.0.1", silent.getLocalPort(), "silent-key",
					"<req><body><msgtype>911</msgtype></body></req>", 2000, 300));
			assertEquals("-1", r.getRetcode());
			assertTrue(r.getRetdesc(), r.getRetdesc().startsWith("接收数据失败"));
			// With 300 as the last argument, the call must give up well under 5 seconds.
			assertTrue(System.currentTimeMillis() - start < 5000);
		} finally {
			silent.close();
		}
	}

	@Test(timeout = 10000)
	public void replyInSeveralSegmentsIsReadWhole() throws Exception {
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		final String body = "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>0</retcode><retdesc>分段</retdesc></body></res>";
		Thread t = new Thread() {
			public void run() {
				try {
					Socket s = server.accept();
					// A single read is enough to take in the request before replying, and its
					// contents are not checked.
					s.getInputStream().read(new byte[4096]);
					// The reply frame is the GBK byte length, zero-padded to five digits, followed
					// by the GBK body.
					byte[] reply = (String.format("%05d", body.getBytes("GBK").length) + body).getBytes("GBK");
					OutputStream os = s.getOutputStream();
					// 长度和数据包各分两段发送
					for (int[] part : new int[][] { { 0, 3 }, { 3, 40 }, { 40, reply.length } }) {
						os.write(reply, part[0], part[1] - part[0]);
						os.flush();
						Thread.sleep(200);
					}
					s.close();
				} catch (Exception e) {
				}
			}
		};
		t.start();
		try {
			// The key is null because this server replies in plain GBK, so the assertions hold
			// only if send leaves the reply bytes as sent.
			ParseReturnCode r = new ParseReturnCode(new TCPSend().send("127.0.0.1", server.getLocalPort(), null,
					"<req><body><msgtype>911</msgtype></body></req>", 2000, 5000));
			assertEquals("0", r.getRetcode());
			assertEquals("分段", r.getRetdesc());
		} finally {
			server.close();
		}
	}

}
