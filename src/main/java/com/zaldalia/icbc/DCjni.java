/*
 * Binds native methods from the DCSHAuth library, which is loaded once when the class initializes.
 * Adds Java helpers that build an eight-digit random challenge and decode hex strings into bytes.
 */
package com.zaldalia.icbc;

import java.security.SecureRandom;

public class DCjni {
	public native String getPasscode_Time(byte[] Seed, int CurrentTime);   //根据时间计算密码
	public native String getPasscode_Event(byte[] Seed, int CounterCode,int CounterValue); 
	public native String getChallenge(int ChallengeLen);             //生成挑战码
	public native String getResponseCode_Stand(byte[] Seed, String Challenge, int ChallengeType);  //标准应答
	public native String getResponseCode_Time(byte[] Seed, String Challenge, int CurrentTime); //增值应答
	public native String getSignedCode_Time(int lChallenge,    //银行卡末8位
			int Amount,         //交易金额
			int dwCurTime,      //交易时间
			byte[] pbData,      //杂凑
			int lDataType);
	
	static {
		// If the library cannot be found on java.library.path, this throws UnsatisfiedLinkError
		// and the class fails to initialize.
		System.loadLibrary("DCSHAuth");
	}
		
	
	
	// 产生8位的挑战码，不足8位左补0
	public String getChallenge(){
		SecureRandom rand = new SecureRandom();
		// The range 0 to 99999999 fits in eight digits, so the loop only pads: 4217 becomes
		// "00004217".
		int ranInt = rand.nextInt(100000000);
		String chs = String.valueOf(ranInt);
		int len = chs.length();
		for (int i=0; i<8-len; i++){
			chs = "0" + chs;
		}
		return chs;
	}
	
	public static int parse(char c) {
		if (c >= 'a')
			return (c - 'a' + 10) & 0x0f;
		if (c >= 'A')
			return (c - 'A' + 10) & 0x0f;
		return (c - '0') & 0x0f;
	}

	// 从十六进制字符串到字节数组转换
	public static byte[] HexString2Bytes(String hexstr) {
		// Two characters make one byte, high nibble first, so "1F" gives 0x1F; with an odd length
		// the last character is ignored.
		byte[] b = new byte[hexstr.length() / 2];
		int j = 0;
		for (int i = 0; i < b.length; i++) {
			char c0 = hexstr.charAt(j++);
			char c1 = hexstr.charAt(j++);
			b[i] = (byte) ((parse(c0) << 4) | parse(c1));
		}
		return b;
	}

	public static void main(String[] args) throws Exception {
	}

}
