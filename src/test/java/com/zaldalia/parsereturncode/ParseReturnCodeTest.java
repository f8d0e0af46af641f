/*
 * Checks how ParseReturnCode turns a reply XML string into a return code, description, token
 * records and user records, and how it reports input that is not a complete reply.
 */
package com.zaldalia.parsereturncode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParseReturnCodeTest {

	/**
	 * Builds one token rec with every field fixed except the serial and lock, so records can be
	 * told apart by those two values.
	 */
	private static String rec(String sn, String lock) {
		return "<rec><factoryid>3</factoryid><tokensn>" + sn + "</tokensn><tokentype>1</tokentype>"
				+ "<destroyed>0</destroyed><disabled>0</disabled><lock>" + lock + "</lock><lost>0</lost>"
				+ "<tempenabled>1</tempenabled><birthtime>20260101</birthtime><deathtime>20310101</deathtime></rec>";
	}

	@Test
	public void readsTokenAndUserLists() throws Exception {
		ParseReturnCode r = new ParseReturnCode("<?xml version=\"1.0\" encoding=\"gbk\"?><res><body>"
				+ "<retcode>0</retcode><retdesc>ok</retdesc><responsecode>123456</responsecode>"
				+ "<size>2</size><list>" + rec("T1", "0") + rec("T2", "1") + "</list>"
				+ "<usersize>1</usersize><userlist><userrec><appid>7</appid><username>alice</username></userrec></userlist>"
				+ "<reserve></reserve></body></res>");
		assertEquals("0", r.getRetcode());
		assertEquals("ok", r.getRetdesc());
		assertEquals("123456", r.getResponsecode());
		// toString gives "true" here, where retcode is 0, and "false" in the incomplete case
		// below.
		assertEquals("true", r.toString());
		assertEquals("2", r.getTokensize());
		assertEquals(2, r.getTokenList().size());
		// Index 1 is the second rec (T2, lock 1), which shows that list order follows the XML.
		TokenInfoBean t = r.getTokenList().get(1);
		assertEquals("3", t.getFactoryid());
		assertEquals("T2", t.getTokensn());
		assertEquals("1", t.getLock());
		assertEquals("1", t.getTempenabled());
		assertEquals("20310101", t.getDeathtime());
		assertEquals("1", r.getUsersize());
		assertEquals("7", r.getUserList().get(0).getAppid());
		assertEquals("alice", r.getUserList().get(0).getUsername());
	}

	@Test
	public void replyWithoutResIsIncomplete() throws Exception {
		// The input has no res element at all.
		ParseReturnCode r = new ParseReturnCode("\u00f3garbage");
		assertEquals("-1", r.getRetcode());
		assertEquals("接收数据不完整（可能解密错误）", r.getRetdesc());
		assertEquals("false", r.toString());
		// Token size falls back to "0" while the token list stays null, so callers must check for
		// null before iterating.
		assertEquals("0", r.getTokensize());
		assertNull(r.getTokenList());
	}

}
