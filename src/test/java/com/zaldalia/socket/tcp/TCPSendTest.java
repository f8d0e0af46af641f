package com.zaldalia.socket.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.zaldalia.parsereturncode.ParseReturnCode;

public class TCPSendTest {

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
			assertTrue(System.currentTimeMillis() - start < 5000);
		} finally {
			silent.close();
		}
	}

}
