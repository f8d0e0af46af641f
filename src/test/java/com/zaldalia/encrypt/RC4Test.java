/*
 * Checks RC4 output against the JDK's ARCFOUR cipher for a GBK-encoded request, and checks that an
 * empty key is refused.
 */
package com.zaldalia.encrypt;

import static org.junit.Assert.assertArrayEquals;

import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class RC4Test {

	@Test
	public void matchesJdkArcfour() throws Exception {
		byte[] key = "server-key".getBytes("GBK");
		byte[] data = "<req><body><msgtype>911</msgtype></body></req>令牌".getBytes("GBK");
		Cipher jdk = Cipher.getInstance("ARCFOUR");
		jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));

		RC4 rc4 = new RC4();
		rc4.engineInit(key);
		// Both ciphers start from the same key with no earlier output, so the whole buffer must
		// match byte for byte.
		assertArrayEquals(jdk.doFinal(data), rc4.engineCrypt(data, 0));
	}

	@Test(expected = InvalidKeyException.class)
	public void emptyKeyIsRefused() throws Exception {
		new RC4().engineInit(new byte[0]);
	}

}
