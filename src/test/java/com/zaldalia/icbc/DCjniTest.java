/*
 * Checks hex decoding, the six-digit time passcode and the eight-digit challenge produced by
 * DCjni.
 */
package com.zaldalia.icbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DCjniTest {

	private final DCjni jni = new DCjni();

	@Test
	public void timePasscodeFromHexSeed() {
		byte[] seed = DCjni.HexString2Bytes("0a1B2c3D4e5F60718293a4B5c6D7e8F9");
		assertEquals(16, seed.length);
		assertEquals(0x0a, seed[0]);
		// The cast is needed because Java bytes are signed: 0xf9 as an int is 249, while the
		// stored byte reads as -7.
		assertEquals((byte) 0xf9, seed[15]);
		String code = jni.getPasscode_Time(seed, 1800000000);
		assertTrue(code, code.matches("[0-9]{6}"));
		// 同一分钟内口令不变，下一分钟改变
		assertEquals(code, jni.getPasscode_Time(seed, 1800000059));
		assertNotEquals(code, jni.getPasscode_Time(seed, 1800000060));
	}

	@Test
	public void challengeHasEightDigits() {
		assertTrue(jni.getChallenge().matches("[0-9]{8}"));
	}

}
