/*
 * Calls each numbered Stand operation on a StandImpl connected to a local DcsrvStub, which is
 * opened once before all tests and closed after them. Each test compares the reply's retdesc with
 * the text expected for that request: msgtype, then the fixed fields, then the operation's own
 * fields in order. The last tests cover an empty argument, a server without a key, a wrong key, a
 * first server that is down and no reachable server.
 */
package com.zaldalia.invoked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldalia.parsereturncode.ParseReturnCode;

import dcsrv.DcsrvStub;

/**
 * 每个 Stand 编号经 StandImpl 发往服务器替身，断言替身回显的请求内容与顺序
 */
public class StandImplTest {

	/**
	 * The same key is passed to DcsrvStub.start and to every list entry;
	 * wrongKeyGivesIncompleteReply shows the result of a mismatch.
	 */
	private static final String KEY = "stand-test-key";
	private static final String A = "alice";
	private static final int C = 7;
	private static final String SN = "T1";
	/**
	 * TOKEN is the expected field run for requests carrying factoryid and tokensn, and USER the
	 * shorter run for requests built without them. Both begin with a space so they follow
	 * msgtype=N directly.
	 */
	private static final String TOKEN = " langflag=cn factoryid=3 tokensn=T1 appid=7 username=alice";
	private static final String USER = " langflag=cn appid=7 username=alice";

	private static ServerSocket server;
	private static Stand stand;

	@BeforeClass
	public static void startServer() throws Exception {
		server = DcsrvStub.start(KEY);
		// getLocalPort reads the port the server socket is actually bound to.
		stand = standFor(KEY, server.getLocalPort());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.close();
	}

	private static Stand standFor(String key, int... ports) {
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (int port : ports) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("host", "127.0.0.1");
			map.put("port", String.valueOf(port));
			map.put("key", key);
			list.add(map);
		}
		return new StandImpl(list, 3, "cn");
	}

	private static int closedPort() throws Exception {
		// Binding port 0 lets the system choose a free loopback port. Closing it at once leaves a
		// port number that nothing in this test listens on.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		return closed.getLocalPort();
	}

	private static void echo(String expected, ParseReturnCode r) {
		// retdesc is the failure message, so a non-zero retcode shows the server's description.
		assertEquals(r.getRetdesc(), "0", r.getRetcode());
		assertEquals(expected, r.getRetdesc());
	}

	@Test
	public void testServerConnect03() throws Exception {
		assertTrue(stand.testServerConnect().startsWith("server 127.0.0.1 connected success"));
	}

	@Test
	public void tokenQuery10() throws Exception {
		ParseReturnCode r = stand.tokenQueryByUser(A, C, SN);
		echo("msgtype=1" + TOKEN, r);
		// One token entry and one user entry are expected back, holding the same factoryid,
		// tokensn, appid and username that were sent.
		assertEquals(1, r.getTokenList().size());
		assertEquals("3", r.getTokenList().get(0).getFactoryid());
		assertEquals(SN, r.getTokenList().get(0).getTokensn());
		assertEquals(1, r.getUserList().size());
		assertEquals("7", r.getUserList().get(0).getAppid());
		assertEquals(A, r.getUserList().get(0).getUsername());
	}

	@Test
	public void tokenBind11() throws Exception {
		// The values 5 and "d2" are passed but are expected nowhere in the reply.
		echo("msgtype=5" + TOKEN, stand.tokenBind(A, C, SN, 5, "d2"));
	}

	@Test
	public void tokenUnbind12() throws Exception {
		echo("msgtype=6" + TOKEN, stand.tokenUnbind(A, C, SN));
	}

	@Test
	public void checkServiceCode13() throws Exception {
		echo("msgtype=9" + TOKEN + " servicecode=S9", stand.checkServiceCodeByUser(A, C, SN, "S9"));
	}

	@Test
	public void checkDualPwd14() throws Exception {
		// The applist "apps" is passed but does not appear; the expected field order also differs
		// from the argument order.
		echo("msgtype=10" + TOKEN + " dualpass=tok staticpass=sta dynamicpass=svc",
				stand.checkDualPwdByUser(A, C, SN, "tok", "svc", "sta", "apps"));
	}

	@Test
	public void checkTokenStaticPwd15() throws Exception {
		echo("msgtype=11" + TOKEN + " staticpass=p15", stand.checkTokenStaticPwdByUser(A, C, SN, "p15"));
	}

	@Test
	public void checkDynamicPwd16() throws Exception {
		// The passcode comes first in the call but last in the expected text, after authmode and
		// challenge.
		echo("msgtype=12" + TOKEN + " authmode=pin challenge=d2 dynamicpass=123456",
				stand.checkDynamicPwdByUser(A, C, SN, "123456", "pin", "d2"));
	}

	@Test
	public void checkHostPwd17() throws Exception {
		echo("msgtype=13" + TOKEN + " authmode=aac challenge=kac dynamicpass=123456",
				stand.checkHostPwdByUser(A, C, SN, "123456", "aac", "kac"));
	}

	@Test
	public void checkMsChap2Pwd18() throws Exception {
		// "hash" is passed as staticpwdHashHash and does not appear. alice appears twice, as
		// username and as mschap2username.
		echo("msgtype=14" + TOKEN + " dynamicpass=resp authchallenge=auth peerchallenge=peer mschap2username=alice responserecv=ar",
				stand.checkMsChap2PwdByUser(A, C, SN, "peer", "auth", "resp", "hash", "ar"));
	}

	@Test
	public void checkUserStaticPwd19() throws Exception {
		echo("msgtype=15" + USER + " staticpass=sp", stand.checkUserStaticPwd(A, C, SN, "sp"));
	}

	@Test
	public void checkUserMsgPwd20() throws Exception {
		echo("msgtype=16" + USER + " dynamicpass=mp", stand.checkUserMsgPwd(A, C, SN, "mp"));
	}

	@Test
	public void checkSignaturePwd25() throws Exception {
		// appid=8 comes from datatype, which takes the appcode position, so TOKEN cannot be reused
		// here.
		echo("msgtype=17 langflag=cn factoryid=3 tokensn=T1 appid=8 username=alice authmode=st keyvalue1=sd keyvalue2=100 dynamicpass=123456",
				stand.checkSignaturePwdByUser(A, 8, SN, "123456", "st", "sd", "100"));
	}

	@Test
	public void checkScratchCardPwd26() throws Exception {
		echo("msgtype=18" + TOKEN + " challenge=rn dynamicpass=cp", stand.checkScratchCardPwdByUser(A, C, SN, "cp", "rn"));
	}

	@Test
	public void checkATMPwd27() throws Exception {
		echo("msgtype=19" + TOKEN + " passwdalg=bank challenge=mac dynamicpass=cp",
				stand.checkATMPwdByUser(A, C, SN, "cp", "bank", "mac"));
	}

	@Test
	public void checkStockPwd29() throws Exception {
		echo("msgtype=20" + TOKEN + " dynamicpass=cp", stand.checkStockPwdByUser(A, C, SN, "cp"));
	}

	@Test
	public void updateTokenStaticPwd30() throws Exception {
		echo("msgtype=21" + TOKEN + " staticpass=np", stand.updateTokenStaticPwdByUser(A, C, SN, "np"));
	}

	@Test
	public void updateTmpPwd31() throws Exception {
		echo("msgtype=22" + TOKEN + " dynamicpass=nm", stand.updateTmpPwdByUser(A, C, SN, "nm"));
	}

	@Test
	public void updateMsChap2Pwd32() throws Exception {
		// "proto" and "oldac" are passed but do not appear.
		echo("msgtype=23" + TOKEN + " authchallenge=newac peerchallenge=peer mschap2username=alice newmschap2pass=newh oldmschap2hashpwd=oldh",
				stand.updateMsChap2PwdByUser(A, C, SN, "peer", "newh", "proto", "oldh", "oldac", "newac"));
	}

	@Test
	public void updateUserStaticPwd33() throws Exception {
		echo("msgtype=24" + USER + " staticpass=nsp", stand.updateUserStaticPwd(A, C, SN, "nsp"));
	}

	@Test
	public void enableTmpPwd34() throws Exception {
		echo("msgtype=31" + TOKEN, stand.enableTmpPwdByUser(A, C, SN));
	}

	@Test
	public void disableTmpPwd35() throws Exception {
		echo("msgtype=32" + TOKEN, stand.disableTmpPwdByUser(A, C, SN));
	}

	@Test
	public void tokenDestroy36() throws Exception {
		echo("msgtype=42" + TOKEN, stand.tokenDestroy(A, C, SN));
	}

	@Test
	public void tokenReLive37() throws Exception {
		echo("msgtype=41" + TOKEN, stand.tokenReLive(A, C, SN));
	}

	@Test
	public void tokenLost38() throws Exception {
		echo("msgtype=51" + TOKEN, stand.tokenLostByUser(A, C, SN));
		// Lost and unlost run in one test against the shared server, and each must succeed on its
		// own request.
		echo("msgtype=52" + TOKEN, stand.tokenUnlostByUser(A, C, SN));
	}

	@Test
	public void tokenEnable39() throws Exception {
		echo("msgtype=61" + TOKEN, stand.tokenEnableByUser(A, C, SN));
		echo("msgtype=62" + TOKEN, stand.tokenDisableByUser(A, C, SN));
	}

	@Test
	public void tokenUnlock40() throws Exception {
		echo("msgtype=71" + TOKEN, stand.tokenUnlockByUser(A, C, SN));
		echo("msgtype=72" + TOKEN + " challenge=lc", stand.getTokenLockPinByUser(A, C, SN, "lc"));
	}

	@Test
	public void tokenSync41() throws Exception {
		echo("msgtype=81" + TOKEN + " authmode=p2 challenge=d dynamicpass=p1", stand.tokenSyncByUser(A, C, SN, "p1", "p2", "d"));
	}

	@Test
	public void tokenForceSync42() throws Exception {
		echo("msgtype=82" + TOKEN, stand.tokenForceSyncByUser(A, C, SN));
	}

	@Test
	public void updateServiceCode43() throws Exception {
		echo("msgtype=90" + TOKEN, stand.updateServiceCodeByUser(A, C, SN));
	}

	@Test
	public void msgTokenBind50() throws Exception {
		// The phone number arrives through appData2; appdata1 5 is not in the reply.
		echo("msgtype=91" + TOKEN + " phonenumber=13800000000", stand.msgTokenBind(A, C, SN, 5, "13800000000"));
	}

	@Test
	public void msgTokenUnBind51() throws Exception {
		echo("msgtype=92" + USER, stand.msgTokenUnBind(A, C, SN));
	}

	@Test
	public void getMsgTokenPwd52() throws Exception {
		echo("msgtype=93" + USER + " challenge=pin", stand.getMsgTokenPwd(A, C, SN, "pin"));
	}

	@Test
	public void getTokenChallenge53() throws Exception {
		// getTokenChallenge sends only langflag, so neither TOKEN nor USER follows.
		echo("msgtype=94 langflag=cn", stand.getTokenChallenge(A));
	}

	@Test
	public void getSignaturePwd54() throws Exception {
		echo("msgtype=95" + TOKEN + " authmode=st keyvalue1=sd keyvalue2=100 keyvalue3=mac",
				stand.getSignaturePwdByUser(A, C, SN, "mac", "st", "sd", "100"));
	}

	@Test
	public void getScratchCardChallenge55() throws Exception {
		echo("msgtype=96" + TOKEN, stand.getScratchCardChallengeByUser(A, C, SN));
	}

	@Test
	public void replaceScratchCard56() throws Exception {
		// "6" is passed as randomlen but does not appear.
		echo("msgtype=97" + TOKEN + " challenge=lr dynamicpass=cp newchallenge=ra newdynamicpass=ans",
				stand.replaceScratchCardByUser(A, C, SN, "cp", "lr", "6", "ra", "ans"));
	}

	@Test
	public void radiusLog62And63() throws Exception {
		echo("msgtype=98" + USER, stand.radiusSiginLog(A, C, SN));
		echo("msgtype=99" + USER, stand.radiusSigoutLog(A, C, SN));
	}

	@Test
	public void SIMBind64() throws Exception {
		// factoryid and tokenmode come after the user fields, not in the TOKEN order.
		echo("msgtype=191" + USER + " factoryid=3 tokenmode=2", stand.SIMBind(A, C, SN, 2));
	}

	@Test
	public void SIMUnBind65() throws Exception {
		echo("msgtype=192" + USER, stand.SIMUnBind(A, C, SN));
	}

	@Test
	public void updateCommunicationPwd66() throws Exception {
		echo("msgtype=100 langflag=cn staticpass=sc", stand.updateCommunicationPwd(A, "sc"));
	}

	@Test
	public void dcsrvCheck72() throws Exception {
		echo("msgtype=911 langflag=cn", stand.dcsrvCheck(A));
	}

	@Test
	public void getTokenSeed73() throws Exception {
		// Only factoryid and tokensn follow langflag; appcode and account are not sent.
		echo("msgtype=193 langflag=cn factoryid=3 tokensn=T1", stand.getTokenSeed(A, C, SN));
	}

	@Test
	public void getActiveTokenCode74() throws Exception {
		echo("msgtype=194" + TOKEN, stand.getActiveTokenCodeByUser(A, C, SN));
	}

	@Test
	public void activeToken75() throws Exception {
		echo("msgtype=195" + TOKEN + " challenge=ac", stand.activeTokenByUser(A, C, SN, "ac"));
	}

	@Test
	public void emptyArgumentIsLeftOut() throws Exception {
		// An empty serialnum drops tokensn, and the null pin and data2 of the four-argument form
		// drop authmode and challenge.
		echo("msgtype=12 langflag=cn factoryid=3 appid=7 username=alice dynamicpass=123456",
				stand.checkDynamicPwd(A, C, "", "123456"));
	}

	@Test
	public void serverWithoutKeyTakesPlainRequests() throws Exception {
		// A second server started with an empty key and reached through a list whose key is also
		// empty. It is closed in finally so that a failed assertion does not leave it listening.
		ServerSocket plain = DcsrvStub.start("");
		try {
			echo("msgtype=911 langflag=cn", standFor("", plain.getLocalPort()).dcsrvCheck(A));
		} finally {
			plain.close();
		}
	}

	@Test
	public void wrongKeyGivesIncompleteReply() throws Exception {
		// The list's key differs from the shared server's, and the call returns retcode -1 with a
		// message about incomplete data rather than throwing.
		ParseReturnCode r = standFor("wrong-key", server.getLocalPort()).dcsrvCheck(A);
		assertEquals("-1", r.getRetcode());
		assertEquals("接收数据不完整（可能解密错误）", r.getRetdesc());
	}

	@Test
	public void nextServerAnswersWhenFirstIsDown() throws Exception {
		// The first entry points at a closed port, so the answer must come from the second.
		echo("msgtype=911 langflag=cn", standFor(KEY, closedPort(), server.getLocalPort()).dcsrvCheck(A));
	}

	@Test
	public void noServerListeningGivesConnectError() throws Exception {
		// With two closed ports there is no server to reach, and the result is -1 with "server
		// connect error" rather than an exception.
		ParseReturnCode r = standFor(KEY, closedPort(), closedPort()).dcsrvCheck(A);
		assertEquals("-1", r.getRetcode());
		assertEquals("server connect error", r.getRetdesc());
	}

}
