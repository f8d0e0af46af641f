/*
 * Turns a reply string into status fields and record lists by plain substring searches on tag
 * names, not by an XML parser. The constructor does all the parsing, and the setters and getters
 * then only store and return the results. The status tags are read first, then the token records
 * when a <size> tag is present, then the user records when a <usersize> tag is present. If the
 * input lacks <res> or </res>, a fixed reply with retcode -1 is parsed in its place. toString
 * reports "true" only when retcode is "0".
 */
package com.zaldalia.parsereturncode;

import java.util.ArrayList;
import java.util.List;

public class ParseReturnCode {

	/**
	 * The unmodified constructor argument, even when the fallback reply is parsed, because that
	 * branch reassigns the parameter and not this field.
	 */
	private String returnstr;

	public String getString() {
		return returnstr;
	}

	/**
	 * Any retcode other than "0", including null when no <retcode> tag was found, gives "false".
	 */
	public String toString() {
		if (this.retcode!=null&&this.retcode.equals("0")) {
			return "true";
		} else {
			return "false";
		}
	}

	/**
	 * A null argument throws NullPointerException at the first indexOf. Each value runs from the
	 * first opening tag to the last closing tag of its name, so a tag that appears twice yields
	 * everything between the outer pair.
	 */
	public ParseReturnCode(String returnstr) throws Exception {
		this.returnstr = returnstr;
		
		if (returnstr.indexOf("<res>")>=0&&returnstr.indexOf("</res>")>=0) {
		
			// res starts with "<res>" itself, so every other tag must be found at an index greater
			// than 0, which is why the checks below use > 0.
			String res = returnstr.substring(returnstr.indexOf("<res>"),
				returnstr.lastIndexOf("</res>"));
			if (res.indexOf("<retcode>") > 0 && res.indexOf("</retcode>") > 0) {
				// For "...<retcode>0</retcode>..." this takes the text after the opening tag up to
				// the last closing tag, giving "0".
				retcode = res.substring(res.indexOf("<retcode>") + "<retcode>".length(),
					res.lastIndexOf("</retcode>"));
			}
			if (res.indexOf("<retdesc>") > 0 && res.indexOf("</retdesc>") > 0) {
				retdesc = res.substring(res.indexOf("<retdesc>") + "<retdesc>".length(),
					res.lastIndexOf("</retdesc>"));
			}
			if (res.indexOf("<responsecode>") > 0 && res.indexOf("</responsecode>") > 0) {
				responsecode = res.substring(res.indexOf("<responsecode>") + "<responsecode>".length(),
					res.lastIndexOf("</responsecode>"));
			}
			if (res.indexOf("<responsenumber>") > 0 && res.indexOf("</responsenumber>") > 0) {
				responsenumber = res.substring(res.indexOf("<responsenumber>") + "<responsenumber>".length(),
					res.lastIndexOf("</responsenumber>"));
			}
			// tokensize is the raw text of <size> and is never compared with the number of records
			// actually parsed.
			if (res.indexOf("<size>") > 0 && res.indexOf("</size>") > 0) {
				tokensize = res.substring(res.indexOf("<size>") + "<size>".length(),
					res.lastIndexOf("</size>"));
				tokenList = new ArrayList<TokenInfoBean>();
				// Without a <list> tag listStr is "", split yields one empty element, the loop
				// does not run and tokenList stays empty but non-null.
				String listStr = res.indexOf("<list>") < 0 ? "" : res.substring(res.indexOf("<list>") + "<list>".length(),
					res.lastIndexOf("</list>"));
		
				// Element 0 is whatever precedes the first <rec>, so records start at index 1.
				String[] list = listStr.split("<rec>");
				// Each record must hold all ten tag pairs, since a missing closing tag makes
				// lastIndexOf return -1 and substring throws StringIndexOutOfBoundsException out
				// of the constructor.
				for (int i = 1; i < list.length; i++) {
					TokenInfoBean token = new TokenInfoBean();
					token.setFactoryid(list[i].substring(list[i].indexOf("<factoryid>") + "<factoryid>".length(),
						list[i].lastIndexOf("</factoryid>")));
					token.setTokensn(list[i].substring(list[i].indexOf("<tokensn>") + "<tokensn>".length(),
						list[i].lastIndexOf("</tokensn>")));
					token.setTokentype(list[i].substring(list[i].indexOf("<tokentype>") + "<tokentype>".length(),
						list[i].lastIndexOf("</tokentype>")));
					token.setDestroyed(list[i].substring(list[i].indexOf("<destroyed>") + "<destroyed>".length(),
						list[i].lastIndexOf("</destroyed>")));
					token.setDisabled(list[i].substring(list[i].indexOf("<disabled>") + "<disabled>".length(),
						list[i].lastIndexOf("</disabled>")));
					token.setLock(list[i].substring(list[i].indexOf("<lock>") + "<lock>".length(),
						list[i].lastIndexOf("</lock>")));
					token.setLost(list[i].substring(list[i].indexOf("<lost>") + "<lost>".length(),
						list[i].lastIndexOf("</lost>")));
					token.setTempenabled(list[i].substring(list[i].indexOf("<tempenabled>") + "<tempenabled>".length(),
						list[i].lastIndexOf("</tempenabled>")));
					token.setBirthtime(list[i].substring(list[i].indexOf("<birthtime>") + "<birthtime>".length(),
						list[i].lastIndexOf("</birthtime>")));
					token.setDeathtime(list[i].substring(list[i].indexOf("<deathtime>") + "<deathtime>".length(),
						list[i].lastIndexOf("</deathtime>")));
		
					tokenList.add(token);
				}
		
			} else {
				// With no <size> tag, tokenList is left null rather than empty.
				tokensize = "0";
			}
			// User records follow the same pattern as token records, split on <userrec> with two
			// tags each, and userList stays null when <usersize> is absent.
			if (res.indexOf("<usersize>") > 0 && res.indexOf("</usersize>") > 0) {
				usersize = res.substring(res.indexOf("<usersize>") + "<usersize>".length(),
					res.lastIndexOf("</usersize>"));
				userList = new ArrayList<UserInfoBean>();
				String listStr = res.indexOf("<userlist>") < 0 ? "" : res.substring(res.indexOf("<userlist>") + "<userlist>".length(),
					res.lastIndexOf("</userlist>"));
		
				String[] list = listStr.split("<userrec>");
				for (int i = 1; i < list.length; i++) {
					UserInfoBean user = new UserInfoBean();
					user.setAppid(list[i].substring(list[i].indexOf("<appid>") + "<appid>".length(),
						list[i].lastIndexOf("</appid>")));
					user.setUsername(list[i].substring(list[i].indexOf("<username>") + "<username>".length(),
						list[i].lastIndexOf("</username>")));
		
					userList.add(user);
				}
		
			} else {
				usersize = "0";
			}
		}else{
			
			// The fixed reply has no <size> or <usersize> tags, so this branch sets only retcode
			// to -1 and retdesc, and both sizes become "0".
			returnstr = "<?xml version=\"1.0\" encoding=\"gbk\"?><res><body><retcode>-1</retcode><retdesc>接收数据不完整（可能解密错误）</retdesc><reserve></reserve></body></res>";
			String res = returnstr.substring(returnstr.indexOf("<res>"),
					returnstr.lastIndexOf("</res>"));
				if (res.indexOf("<retcode>") > 0 && res.indexOf("</retcode>") > 0) {
					retcode = res.substring(res.indexOf("<retcode>") + "<retcode>".length(),
						res.lastIndexOf("</retcode>"));
				}
				if (res.indexOf("<retdesc>") > 0 && res.indexOf("</retdesc>") > 0) {
					retdesc = res.substring(res.indexOf("<retdesc>") + "<retdesc>".length(),
						res.lastIndexOf("</retdesc>"));
				}
				if (res.indexOf("<responsecode>") > 0 && res.indexOf("</responsecode>") > 0) {
					responsecode = res.substring(res.indexOf("<responsecode>") + "<responsecode>".length(),
						res.lastIndexOf("</responsecode>"));
				}
				if (res.indexOf("<responsenumber>") > 0 && res.indexOf("</responsenumber>") > 0) {
					responsenumber = res.substring(res.indexOf("<responsenumber>") + "<responsenumber>".length(),
						res.lastIndexOf("</responsenumber>"));
				}
				if (res.indexOf("<size>") > 0 && res.indexOf("</size>") > 0) {
					tokensize = res.substring(res.indexOf("<size>") + "<size>".length(),
						res.lastIndexOf("</size>"));
					tokenList = new ArrayList<TokenInfoBean>();
					// Unlike the first branch, this branch has no guard for a missing <list>; it
					// is not reached with the fixed reply above.
					String listStr = res.substring(res.indexOf("<list>") + "<list>".length(),
						res.lastIndexOf("</list>"));
			
					String[] list = listStr.split("<rec>");
					for (int i = 1; i < list.length; i++) {
						TokenInfoBean token = new TokenInfoBean();
						token.setFactoryid(list[i].substring(list[i].indexOf("<factoryid>") + "<factoryid>".length(),
							list[i].lastIndexOf("</factoryid>")));
						token.setTokensn(list[i].substring(list[i].indexOf("<tokensn>") + "<tokensn>".length(),
							list[i].lastIndexOf("</tokensn>")));
						token.setTokentype(list[i].substring(list[i].indexOf("<tokentype>") + "<tokentype>".length(),
							list[i].lastIndexOf("</tokentype>")));
						token.setDestroyed(list[i].substring(list[i].indexOf("<destroyed>") + "<destroyed>".length(),
							list[i].lastIndexOf("</destroyed>")));
						token.setDisabled(list[i].substring(list[i].indexOf("<disabled>") + "<disabled>".length(),
							list[i].lastIndexOf("</disabled>")));
						token.setLock(list[i].substring(list[i].indexOf("<lock>") + "<lock>".length(),
							list[i].lastIndexOf("</lock>")));
						token.setLost(list[i].substring(list[i].indexOf("<lost>") + "<lost>".length(),
							list[i].lastIndexOf("</lost>")));
						token.setTempenabled(list[i].substring(list[i].indexOf("<tempenabled>") + "<tempenabled>".length(),
							list[i].lastIndexOf("</tempenabled>")));
						token.setBirthtime(list[i].substring(list[i].indexOf("<birthtime>") + "<birthtime>".length(),
							list[i].lastIndexOf("</birthtime>")));
						token.setDeathtime(list[i].substring(list[i].indexOf("<deathtime>") + "<deathtime>".length(),
							list[i].lastIndexOf("</deathtime>")));
			
						tokenList.add(token);
					}
			
				} else {
					tokensize = "0";
				}
				if (res.indexOf("<usersize>") > 0 && res.indexOf("</usersize>") > 0) {
					usersize = res.substring(res.indexOf("<usersize>") + "<usersize>".length(),
						res.lastIndexOf("</usersize>"));
					userList = new ArrayList<UserInfoBean>();
					String listStr = res.substring(res.indexOf("<userlist>") + "<userlist>".length(),
						res.lastIndexOf("</userlist>"));
			
					String[] list = listStr.split("<userrec>");
					for (int i = 1; i < list.length; i++) {
						UserInfoBean user = new UserInfoBean();
						user.setAppid(list[i].substring(list[i].indexOf("<appid>") + "<appid>".length(),
							list[i].lastIndexOf("</appid>")));
						user.setUsername(list[i].substring(list[i].indexOf("<username>") + "<username>".length(),
							list[i].lastIndexOf("</username>")));
			
						userList.add(user);
					}
			
				} else {
					usersize = "0";
				}
			}
	}

	/**
	 * Compared as text: "0" is the only value treated as success by toString, and callers
	 * elsewhere also produce "-1" and "-2".
	 */
	private String retcode;

	private String retdesc;

	private String responsecode;

	private String responsenumber;

	/**
	 * The constructor never reads a <reserve> tag, so this is only filled through setReserve.
	 */
	private String reserve;

	/**
	 * A count kept as text, "0" when the reply has no <size> tag.
	 */
	private String tokensize;

	private List<TokenInfoBean> tokenList;

	/**
	 * Text of <usersize>, or "0" when that tag is absent.
	 */
	private String usersize;

	private List<UserInfoBean> userList;

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetdesc() {
		return retdesc;
	}

	public void setRetdesc(String retdesc) {
		this.retdesc = retdesc;
	}

	public String getResponsecode() {
		return responsecode;
	}

	public void setResponsecode(String responsecode) {
		this.responsecode = responsecode;
	}

	public String getResponsenumber() {
		return responsenumber;
	}

	public void setResponsenumber(String responsenumber) {
		this.responsenumber = responsenumber;
	}

	public String getReserve() {
		return reserve;
	}

	public void setReserve(String reserve) {
		this.reserve = reserve;
	}

	public String getTokensize() {
		return tokensize;
	}

	public void setTokensize(String tokensize) {
		this.tokensize = tokensize;
	}

	public List<TokenInfoBean> getTokenList() {
		return tokenList;
	}

	public void setTokenList(List<TokenInfoBean> tokenList) {
		this.tokenList = tokenList;
	}

	public String getUsersize() {
		return usersize;
	}

	public void setUsersize(String usersize) {
		this.usersize = usersize;
	}

	public List<UserInfoBean> getUserList() {
		return userList;
	}

	public void setUserList(List<UserInfoBean> userList) {
		this.userList = userList;
	}

}
