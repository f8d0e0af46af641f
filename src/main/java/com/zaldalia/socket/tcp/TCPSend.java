/*
 * Exchanges one request and reply over a fresh TCP connection. The body is the request encoded as
 * GBK, optionally RC4-encrypted with the key bytes, and it is sent behind a length header built to
 * width 5. The reply is read back the same way: a 5-byte length header, then exactly that many
 * body bytes, which are decrypted with a freshly initialised cipher and decoded as GBK. Failures
 * are not thrown but returned as reply strings with retcode -1, or -2 when the key is rejected,
 * and "confail" is returned when the socket is not connected.
 */
package com.zaldalia.socket.tcp;

import com.zaldalia.commons.Commons;
import com.zaldalia.encrypt.RC4;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.InvalidKeyException;

public class TCPSend {

	public String send(String host, int port, String encoderkey,
			String requestStr, int connectTimeOut, int soTimeOut) {

		Socket client = null;
		OutputStream os = null;
		InputStream is = null;

		boolean needEncoder = true;
		// A key that is null, empty or the literal text "null" means the body is sent and read
		// unencrypted.
		if (encoderkey == null || encoderkey.equals("")
				|| encoderkey.equals("null")) {
			needEncoder = false;
		}

		try {
			client = new Socket();
			// Linger on with a zero timeout makes close reset the connection at once instead of
			// waiting to send remaining data.
			client.setSoLinger(true, 0);
			// Bounds each blocking read. A reply slower than soTimeOut ends in the receive-failure
			// reply below.
			client.setSoTimeout(soTimeOut);
			client.connect(new InetSocketAddress(host, port), connectTimeOut);
		} catch (Exception e) {
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		}

		byte[] sendBytes = null;

		// 发送的数据
		try {
			sendBytes = requestStr.getBytes("GBK");
		} catch (Exception e) {
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>"
					+ "String to Byte error"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		}

		if (needEncoder) {
			try {
				RC4 rc4 = new RC4();
				// The key is turned into bytes with the platform default charset, so a non-ASCII
				// key depends on where this runs.
				rc4.engineInit(encoderkey.getBytes());
				sendBytes = rc4.engineCrypt(sendBytes, 0);
			} catch (InvalidKeyException e) {
				Commons.closeSocket(client, os, is);
				return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-2</retcode><retdesc>"
						+ e.getMessage()
						+ "</retdesc><reserve></reserve></body></res>";
			}
		}

		// RC4 keeps the length unchanged, so the header states the number of bytes actually sent,
		// whether encrypted or not.
		byte[] lenByte = Commons.getLenStr(String.valueOf(sendBytes.length),
				5).getBytes();

		byte[] dataByte = Commons.joinByte(lenByte, sendBytes);

		try {
			if (!client.isConnected()) {
				Commons.closeSocket(client, os, is);
				return "confail";
			}
			os = client.getOutputStream();
			os.write(dataByte);
			os.flush();
		} catch (Exception e) {
			e.printStackTrace();
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>发送数据失败:"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		}

		byte[] len = new byte[5];
		String strlen = null;
		try {
			if (!client.isConnected()) {
				Commons.closeSocket(client, os, is);
				return "confail";
			}
			is = client.getInputStream();
			// A single read may return fewer than 5 bytes, so readFully fills the rest.
			// DataInputStream does not buffer, so no body bytes are taken early. If read returns
			// -1 the buffer stays zero-filled, and trim below removes those characters, giving the
			// empty-data reply.
			int n = is.read(len);
			if (n > 0) {
				new DataInputStream(is).readFully(len, n, len.length - n);
			}
			strlen = new String(len, "GBK");
		} catch (Exception e) {
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>接收数据失败"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		}

		if (strlen == null || strlen.trim().equals("")) {
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>接收数据为空（可能客户端未授权）</retdesc><reserve></reserve></body></res>";
		}

		if (!Commons.isNumberCheck(strlen)) {
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>解析收数据包长度错误</retdesc><reserve></reserve></body></res>";
		}

		// Once the numeric check passes, a header such as "00042" trims and parses to 42, and
		// exactly 42 body bytes are then read.
		int datalen = Integer.parseInt(strlen.trim());
		byte[] datastr = new byte[datalen];

		try {
			new DataInputStream(is).readFully(datastr);
		} catch (Exception e) {
			Commons.closeSocket(client, os, is);
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>接收数据包体失败"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		}

		if (needEncoder) {
			try {
				// A new cipher started with the same key restarts the keystream, which is what
				// lets the same RC4 operation reverse the encryption applied by the peer.
				RC4 rc4 = new RC4();
				try {
					rc4.engineInit(encoderkey.getBytes());
					datastr = rc4.engineCrypt(datastr, 0);
				} catch (InvalidKeyException e) {
					// A rejected key here is only printed, so the body is decoded below still
					// encrypted.
					e.printStackTrace();
				}
			} catch (Exception e) {
				Commons.closeSocket(client, os, is);
				return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>解密接收数据错误"
						+ e.getMessage()
						+ "</retdesc><reserve></reserve></body></res>";
			}
		}

		try {
			return new String(datastr, "GBK");
		} catch (Exception e) {
			return "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>"
					+ "Byte to String error"
					+ e.getMessage()
					+ "</retdesc><reserve></reserve></body></res>";
		} finally {
			// Runs after the return value has been built, so the socket is closed on both the
			// success and the decode-failure paths.
			Commons.closeSocket(client, os, is);
		}

	}

}
