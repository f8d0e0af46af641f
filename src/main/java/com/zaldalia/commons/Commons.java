/*
 * Stateless static helpers for zero-padding strings, joining byte arrays, checking for digit-only
 * strings, formatting the current time and closing socket resources.
 */
package com.zaldalia.commons;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class Commons {
		
	/**
	 * 将str左补0到指定长度
	 * @param str 需要补位的字符串
	 * @param len 补位到指定的长度
	 */
	public static String getLenStr(String str, int len){
		int oldLen = str.length();
		// Prepends one zero for each missing character, so ("7", 3) gives "007"; a string already
		// len or longer comes back unchanged.
		for(int i=len; i>oldLen; i--) {
			str = "0" + str;
		}
		return str;
	}
	
	/**
	 * byte数组连接
	 */
	public static byte[]joinByte(byte[] bs1, byte[] bs2) {
		byte[]bsData = new byte[bs1.length + bs2.length];
		int n=0;
		for(int i=0; i<bs1.length; i++) {
			bsData[n] = bs1[i];
			n++;
		}
		for(int j=0; j<bs2.length; j++) {
			bsData[n] = bs2[j];
			n++;
		}
		return bsData;
	}
	
	/**
	 * 判断是否为数字
	 * @param str
	 * @return bool;
	 */
	public static boolean isNumberCheck(String str ) { 
		  Pattern pattern = Pattern.compile("[0-9]*"); 
		  // matches() requires the whole string to be digits, so "-1" is false, while the empty
		  // string is true.
		  return pattern.matcher(str).matches();    
	}
	
	public static String getServerTime(String pattern){
		Date now = new Date();									//获取系统当前时间 
		// Formats using the default time zone and locale.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);//指定格式化格式
		return simpleDateFormat.format(now);
	}
	
	/**
	 * 关闭socket相关资源，注：流关闭要先于socket关闭
	 * @param socket
	 * @param out 输出流
	 * @param in 输入流
	 */
	public static void closeSocket(Socket socket, OutputStream out, InputStream in){
		// Each close runs in its own try block, so a failure on one stream still lets the other
		// stream and the socket close.
		try {
			if (out != null) {
				out.close();
				out = null;
			}
		} catch (Exception e) {
			
		}
		
		try {
			if (in != null) {
				in.close();
				in = null;
			}
		} catch (Exception e) {
			
		}
		
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
		} catch (Exception e) {
		
		}
	}
	
}
