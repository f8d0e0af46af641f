/*
 * engineInit fills state with a key-dependent permutation of 0..255 and zeroes x and y. Each later
 * engineCrypt call continues the keystream where the previous one stopped, so engineInit must run
 * first.
 */
package com.zaldalia.encrypt;

import java.security.InvalidKeyException;

/**
 * RC4 流加密，加密与解密为同一运算
 */
public class RC4 {

	private int[] state = new int[256];

	private int x;

	private int y;

	/**
	 * 用密钥初始化状态表
	 * @param key 密钥，不能为空
	 */
	public void engineInit(byte[] key) throws InvalidKeyException {
		if (key == null || key.length == 0) {
			throw new InvalidKeyException("RC4 key is empty");
		}
		for (int i = 0; i < 256; i++) {
			state[i] = i;
		}
		for (int i = 0, j = 0; i < 256; i++) {
			// The & 0xff reads key bytes as 0..255, and i % key.length repeats a short key: with 3
			// bytes, i=4 uses key[1].
			j = (j + state[i] + (key[i % key.length] & 0xff)) & 0xff;
			int t = state[i];
			state[i] = state[j];
			state[j] = t;
		}
		x = 0;
		y = 0;
	}

	/**
	 * 将in从inOffset起的数据与密钥流异或
	 * @param in 数据
	 * @param inOffset 起始位置
	 * @return 加密或解密后的数据
	 */
	public byte[] engineCrypt(byte[] in, int inOffset) {
		byte[] out = new byte[in.length - inOffset];
		for (int i = 0; i < out.length; i++) {
			x = (x + 1) & 0xff;
			y = (y + state[x]) & 0xff;
			int t = state[x];
			state[x] = state[y];
			state[y] = t;
			out[i] = (byte) (in[inOffset + i] ^ state[(state[x] + state[y]) & 0xff]);
		}
		return out;
	}

}
