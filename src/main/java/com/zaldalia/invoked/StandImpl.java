/*
 * Implements each Stand operation except testServerConnect as a single request. The method passes
 * its arguments, together with the constructor's langflag and factoryid, to one OrganizeSendCode
 * builder. send then hands the resulting XML string and the server list to the shared SendMsg and
 * returns its ParseReturnCode. ByUser variants and shorter overloads only forward to another
 * method of this class, and the shorter overloads fill missing arguments with null. The fields are
 * set only in the constructor, and the same SendMsg serves every call.
 */
package com.zaldalia.invoked;

import java.util.List;

import com.zaldalia.organizesendcode.OrganizeSendCode;
import com.zaldalia.parsereturncode.ParseReturnCode;
import com.zaldalia.socket.tcp.SendMsg;

/**
 * Stand 的实现：每个操作用 OrganizeSendCode 拼接请求，用 SendMsg 发往服务器列表。
 * The factoryid and langflag given to the constructor go into every request whose builder takes
 * them. These parameters have no element in their request and are not sent: appdata1 and appdata2
 * of tokenBind, applist of checkDualPwd, staticpwdHashHash of checkMsChap2Pwd, protocol and
 * oldAuthenticatorChallenge of updateMsChap2Pwd, randomlen of replaceScratchCard, appdata1 of
 * msgTokenBind, serialnum of checkUserStaticPwd, checkUserMsgPwd, updateUserStaticPwd,
 * msgTokenUnBind, getMsgTokenPwd, radiusSiginLog, radiusSigoutLog, SIMBind and SIMUnBind, account of
 * getTokenChallenge, updateCommunicationPwd and dcsrvCheck, and account and appcode of getTokenSeed.
 */
public class StandImpl implements Stand {

	/**
	 * StandImplTest shows that a later entry answers when the first one refuses the connection.
	 */
	private List list;

	/**
	 * StandImplTest constructs with 3 and expects factoryid=3 wherever a builder receives it,
	 * including SIMBind, which passes it after the account.
	 */
	private int factoryid;

	/**
	 * May be null, as in Example. With "cn", StandImplTest expects langflag=cn in every echoed
	 * reply.
	 */
	private String langflag;

	/**
	 * A single instance created with this object serves both send and testServerConnect.
	 */
	private SendMsg sendMsg = new SendMsg();

	/**
	 * @param list 服务器列表，每项为HashMap，键为 host、port、key
	 * @param factoryid 厂商标志
	 * @param langflag 语言标志
	 */
	public StandImpl(List list, int factoryid, String langflag) {
		// The list reference itself is kept, so changes the caller later makes to that list are
		// seen by the next call.
		this.list = list;
		this.factoryid = factoryid;
		this.langflag = langflag;
	}

	private ParseReturnCode send(String xml) throws Exception {
		// Every request-building method ends here. StandImplTest shows retcode "-1" with "server
		// connect error" when no listed server accepts a connection, and retcode "-1" when the key
		// does not match the server's.
		return sendMsg.send(list, xml);
	}

	// 03
	public String testServerConnect() throws Exception {
		return sendMsg.testServerConnect(list);
	}

	// 10
	public ParseReturnCode tokenQuery(String account, int appcode, String sign)
			throws Exception {
		// sign takes the serialnum position of the builder, so it arrives as tokensn. The reply's
		// token and user lists are what Example and StandImplTest read back.
		return send(OrganizeSendCode.tokenQuery(langflag, factoryid, sign, appcode, account));
	}

	public ParseReturnCode tokenQueryByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenQuery(account, appcode, sign);
	}

	// 11
	public ParseReturnCode tokenBind(String account, int appcode,
			String serialnum, int appdata1, String appdata2) throws Exception {
		// With no appdata values reaching the builder, tokenBind(A, 7, "T1", 5, "d2") sends the
		// same fields as tokenUnbind apart from its msgtype.
		return send(OrganizeSendCode.tokenBind(langflag, factoryid, serialnum, appcode, account));
	}

	// 12
	public ParseReturnCode tokenUnbind(String account, int appcode, String sign)
			throws Exception {
		return send(OrganizeSendCode.tokenUnbind(langflag, factoryid, sign, appcode, account));
	}

	// 13
	public ParseReturnCode checkServiceCode(String account, int appcode,
			String serialnum, String servicecode) throws Exception {
		// The builder is named checkServeCode; servicecode goes last and StandImplTest expects it
		// back under the name servicecode.
		return send(OrganizeSendCode.checkServeCode(langflag, factoryid, serialnum, appcode, account, servicecode));
	}

	/**
	 * Like every ByUser method below, this passes sign where the plain form takes serialnum, so
	 * both forms build identical requests.
	 */
	public ParseReturnCode checkServiceCodeByUser(String account, int appcode,
			String sign, String servicecode) throws Exception {
		return checkServiceCode(account, appcode, sign, servicecode);
	}

	// 14
	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// The three shorter checkDualPwd overloads each add nulls and end in the seven-argument
		// form, which alone builds the request.
		return checkDualPwd(account, appcode, serialnum, token_jm, null, null, null);
	}

	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm, String service_jm)
			throws Exception {
		return checkDualPwd(account, appcode, serialnum, token_jm, service_jm, null, null);
	}

	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm, String service_jm, String staticpwd_jm)
			throws Exception {
		return checkDualPwd(account, appcode, serialnum, token_jm, service_jm, staticpwd_jm, null);
	}

	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm,String service_jm, String staticpwd_jm, String applist)
			throws Exception {
		// The builder order differs from the parameter order. StandImplTest passes token_jm "tok",
		// service_jm "svc" and staticpwd_jm "sta", and expects dualpass=tok staticpass=sta
		// dynamicpass=svc. The two nulls sit between account and token_jm.
		return send(OrganizeSendCode.checkDualPwd(langflag, factoryid, serialnum, appcode, account, null, null, token_jm, staticpwd_jm, service_jm));
	}

	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception {
		return checkDualPwd(account, appcode, sign, token_jm);
	}

	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm) throws Exception {
		return checkDualPwd(account, appcode, sign, token_jm, service_jm);
	}

	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm, String staticpwd_jm)
			throws Exception {
		return checkDualPwd(account, appcode, sign, token_jm, service_jm, staticpwd_jm);
	}

	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm, String staticpwd_jm, String applist)
			throws Exception {
		return checkDualPwd(account, appcode, sign, token_jm, service_jm, staticpwd_jm, applist);
	}

	// 15
	public ParseReturnCode checkTokenStaticPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// token_jm is expected back as staticpass.
		return send(OrganizeSendCode.checkTokenStaticPwd(langflag, factoryid, serialnum, appcode, account, token_jm));
	}

	public ParseReturnCode checkTokenStaticPwdByUser(String account,
			int appcode, String sign, String token_jm) throws Exception {
		return checkTokenStaticPwd(account, appcode, sign, token_jm);
	}

	// 16
	public ParseReturnCode checkDynamicPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// With pin and data2 null, emptyArgumentIsLeftOut in StandImplTest expects no authmode or
		// challenge field. An empty serialnum leaves tokensn out as well.
		return checkDynamicPwd(account, appcode, serialnum, token_jm, null, null);
	}

	public ParseReturnCode checkDynamicPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception {
		return checkDynamicPwd(account, appcode, sign, token_jm);
	}

	public ParseReturnCode checkDynamicPwd(String account, int appcode,
			String serialnum, String token_jm, String pin,String data2) throws Exception {
		// pin goes out as authmode, data2 as challenge and token_jm last as dynamicpass. For
		// example, checkDynamicPwdByUser(A, 7, "T1", "123456", "pin", "d2") yields authmode=pin
		// challenge=d2 dynamicpass=123456.
		return send(OrganizeSendCode.checkDynamicPwd(langflag, factoryid, serialnum, appcode, account, pin, data2, token_jm));
	}

	public ParseReturnCode checkDynamicPwdByUser(String account, int appcode,
			String sign, String token_jm, String pin,String data2) throws Exception {
		return checkDynamicPwd(account, appcode, sign, token_jm, pin, data2);
	}

	// 17
	public ParseReturnCode checkHostPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// Passes null for aac and kac, as the short checkDynamicPwd does for pin and data2.
		return checkHostPwd(account, appcode, serialnum, token_jm, null, null);
	}

	public ParseReturnCode checkHostPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception {
		return checkHostPwd(account, appcode, sign, token_jm);
	}

	public ParseReturnCode checkHostPwd(String account, int appcode,
			String serialnum, String token_jm, String aac, String kac)
			throws Exception {
		// aac and kac take the same builder slots as pin and data2 in checkDynamicPwd, and arrive
		// as authmode and challenge.
		return send(OrganizeSendCode.checkHostPwd(langflag, factoryid, serialnum, appcode, account, aac, kac, token_jm));
	}

	public ParseReturnCode checkHostPwdByUser(String account, int appcode,
			String sign, String token_jm, String aac, String kac)
			throws Exception {
		return checkHostPwd(account, appcode, sign, token_jm, aac, kac);
	}

	// 18
	public ParseReturnCode checkMsChap2Pwd(String account, int appcode,
			String serialnum, String peerChallenge, String authenticatorChallenge,
			String peerResponse, String staticpwdHashHash,
			String authenticatorResponse)
			throws Exception {
		// account fills both the username slot and the one StandImplTest expects back as
		// mschap2username. peerResponse becomes dynamicpass, authenticatorChallenge and
		// peerChallenge become authchallenge and peerchallenge, and authenticatorResponse becomes
		// responserecv.
		return send(OrganizeSendCode.checkMsChap2Pwd(langflag, factoryid, serialnum, appcode, account, peerResponse, authenticatorChallenge, peerChallenge, account, authenticatorResponse));
	}

	public ParseReturnCode checkMsChap2PwdByUser(String account, int appcode,
			String sign, String peerChallenge, String authenticatorChallenge,
			String peerResponse, String staticpwdHashHash,
			String authenticatorResponse)
			throws Exception {
		return checkMsChap2Pwd(account, appcode, sign, peerChallenge, authenticatorChallenge, peerResponse, staticpwdHashHash, authenticatorResponse);
	}

	// 19
	public ParseReturnCode checkUserStaticPwd(String account, int appcode,
			String serialnum, String staticpwd_jm) throws Exception {
		// Only langflag, appcode, account and the password reach the builder, so the request
		// carries no factoryid or tokensn.
		return send(OrganizeSendCode.checkUserStaticPwd(langflag, appcode, account, staticpwd_jm));
	}

	// 20
	public ParseReturnCode checkUserMsgPwd(String account, int appcode,
			String serialnum, String token_msg_pwd_jm) throws Exception {
		// Built by checkMsgTokenPwdByUser with two nulls. token_msg_pwd_jm comes back as
		// dynamicpass and, as with the other user-only requests, no factoryid or tokensn is sent.
		return send(OrganizeSendCode.checkMsgTokenPwdByUser(langflag, appcode, account, null, null, token_msg_pwd_jm));
	}

	// 25
	public ParseReturnCode checkSignaturePwd(String account, int datatype,
			String serialnum, String token_jm, String sigtype, String sigdata, String amount)
			throws Exception {
		// datatype takes the appcode slot, so checkSignaturePwdByUser(A, 8, ...) yields appid=8.
		// sigtype, sigdata and amount become authmode, keyvalue1 and keyvalue2, the null fills one
		// more slot, and token_jm becomes dynamicpass.
		return send(OrganizeSendCode.checkSignaturePwd(langflag, factoryid, serialnum, datatype, account, sigtype, sigdata, amount, null, token_jm));
	}

	public ParseReturnCode checkSignaturePwdByUser(String account,
			int datatype, String sign, String token_jm, String sigtype, String sigdata,
			String amount) throws Exception {
		return checkSignaturePwd(account, datatype, sign, token_jm, sigtype, sigdata, amount);
	}

	// 26
	public ParseReturnCode checkScratchCardPwd(String account, int appcode,
			String sign, String token_jm, String randomnumber) throws Exception {
		// randomnumber is sent as challenge and token_jm as dynamicpass.
		return send(OrganizeSendCode.checkScratchCardPwd(langflag, factoryid, sign, appcode, account, randomnumber, token_jm));
	}

	public ParseReturnCode checkScratchCardPwdByUser(String account,
			int appcode, String sign, String token_jm, String randomnumber)
			throws Exception {
		return checkScratchCardPwd(account, appcode, sign, token_jm, randomnumber);
	}

	// 27
	public ParseReturnCode checkATMPwd(String account, int appcode,
			String serialnum, String token_jm, String bankid, String mac)
			throws Exception {
		// bankid is sent as passwdalg, mac as challenge and token_jm as dynamicpass.
		return send(OrganizeSendCode.checkATMPwd(langflag, factoryid, serialnum, appcode, account, bankid, mac, token_jm));
	}

	public ParseReturnCode checkATMPwdByUser(String account, int appcode,
			String sign, String token_jm, String bankid, String mac)
			throws Exception {
		return checkATMPwd(account, appcode, sign, token_jm, bankid, mac);
	}

	// 29
	public ParseReturnCode checkStockPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// token_jm is expected back as dynamicpass with no other field after the token and user
		// fields.
		return send(OrganizeSendCode.checkStockPwd(langflag, factoryid, serialnum, appcode, account, token_jm));
	}

	public ParseReturnCode checkStockPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception {
		return checkStockPwd(account, appcode, sign, token_jm);
	}

	// 30
	public ParseReturnCode updateTokenStaticPwd(String account, int appcode,
			String serialnum, String new_token_jm) throws Exception {
		// new_token_jm is expected back as staticpass.
		return send(OrganizeSendCode.updateTokenStaticPwd(langflag, factoryid, serialnum, appcode, account, new_token_jm));
	}

	public ParseReturnCode updateTokenStaticPwdByUser(String account,
			int appcode, String sign, String new_token_jm) throws Exception {
		return updateTokenStaticPwd(account, appcode, sign, new_token_jm);
	}

	// 31
	public ParseReturnCode updateTmpPwd(String account, int appcode,
			String serialnum, String name_jm) throws Exception {
		// name_jm is expected back as dynamicpass.
		return send(OrganizeSendCode.updateTmpPwd(langflag, factoryid, serialnum, appcode, account, name_jm));
	}

	public ParseReturnCode updateTmpPwdByUser(String account, int appcode,
			String sign, String name_jm) throws Exception {
		return updateTmpPwd(account, appcode, sign, name_jm);
	}

	// 32
	public ParseReturnCode updateMsChap2Pwd(String account, int appcode,
			String serialnum, String peerChallenge,
			String newStaticpwdHashHash, String protocol,
			String oldStaticpwdHashHash, String oldAuthenticatorChallenge,
			String newAuthenticatorChallenge)
			throws Exception {
		// account again doubles as mschap2username. newAuthenticatorChallenge becomes
		// authchallenge, and the new and old hash values become newmschap2pass and
		// oldmschap2hashpwd, with a null in the slot before them.
		return send(OrganizeSendCode.updateMsChap2Pwd(langflag, factoryid, serialnum, appcode, account, newAuthenticatorChallenge, peerChallenge, account, null, newStaticpwdHashHash, oldStaticpwdHashHash));
	}

	public ParseReturnCode updateMsChap2PwdByUser(String account, int appcode,
			String sign, String peerChallenge, String newStaticpwdHashHash,
			String protocol, String oldStaticpwdHashHash,
			String oldAuthenticatorChallenge, String newAuthenticatorChallenge)
			throws Exception {
		return updateMsChap2Pwd(account, appcode, sign, peerChallenge, newStaticpwdHashHash, protocol, oldStaticpwdHashHash, oldAuthenticatorChallenge, newAuthenticatorChallenge);
	}

	// 33
	public ParseReturnCode updateUserStaticPwd(String account, int appcode,
			String serialnum, String newstaticpwd)
			throws Exception {
		// newstaticpwd is sent as staticpass in a user-only request without factoryid or tokensn.
		return send(OrganizeSendCode.updateUserStaticPwd(langflag, appcode, account, newstaticpwd));
	}

	// 34
	public ParseReturnCode enableTmpPwd(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.enableTmpPwd(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode enableTmpPwdByUser(String account, int appcode,
			String sign) throws Exception {
		return enableTmpPwd(account, appcode, sign);
	}

	// 35
	public ParseReturnCode disableTmpPwd(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.disableTmpPwd(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode disableTmpPwdByUser(String account, int appcode,
			String sign) throws Exception {
		return disableTmpPwd(account, appcode, sign);
	}

	// 36
	public ParseReturnCode tokenDestroy(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenDestroy(langflag, factoryid, serialnum, appcode, account));
	}

	// 37
	public ParseReturnCode tokenReLive(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenReLive(langflag, factoryid, serialnum, appcode, account));
	}

	// 38
	public ParseReturnCode tokenLost(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenLost(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenLostByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenLost(account, appcode, sign);
	}

	public ParseReturnCode tokenUnlost(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenUnlost(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenUnlostByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenUnlost(account, appcode, sign);
	}

	// 39
	public ParseReturnCode tokenEnable(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenEnable(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenEnableByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenEnable(account, appcode, sign);
	}

	public ParseReturnCode tokenDisable(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenDisable(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenDisableByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenDisable(account, appcode, sign);
	}

	// 40
	public ParseReturnCode tokenUnlock(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenUnlock(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenUnlockByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenUnlock(account, appcode, sign);
	}

	public ParseReturnCode getTokenLockPin(String account, int appcode,
			String serialnum, String token_jm) throws Exception {
		// token_jm is sent as challenge.
		return send(OrganizeSendCode.getTokenLockPin(langflag, factoryid, serialnum, appcode, account, token_jm));
	}

	public ParseReturnCode getTokenLockPinByUser(String account, int appcode,
			String sign, String token_jm) throws Exception {
		return getTokenLockPin(account, appcode, sign, token_jm);
	}

	// 41
	public ParseReturnCode tokenSync(String account, int appcode,
			String serialnum, String token_pwd1) throws Exception {
		// Passes null for token_pwd2 and data, which the six-argument form sends as authmode and
		// challenge.
		return tokenSync(account, appcode, serialnum, token_pwd1, null, null);
	}

	public ParseReturnCode tokenSyncByUser(String account, int appcode,
			String sign, String token_pwd1) throws Exception {
		return tokenSync(account, appcode, sign, token_pwd1);
	}

	public ParseReturnCode tokenSync(String account, int appcode,
			String serialnum, String token_pwd1, String token_pwd2, String data)
			throws Exception {
		// token_pwd2 goes out as authmode, data as challenge and token_pwd1 as dynamicpass. So
		// ("p1", "p2", "d") gives authmode=p2 challenge=d dynamicpass=p1.
		return send(OrganizeSendCode.tokenSync(langflag, factoryid, serialnum, appcode, account, token_pwd2, data, token_pwd1));
	}

	public ParseReturnCode tokenSyncByUser(String account, int appcode,
			String sign, String token_pwd1, String token_pwd2, String data)
			throws Exception {
		return tokenSync(account, appcode, sign, token_pwd1, token_pwd2, data);
	}

	// 42
	public ParseReturnCode tokenForceSync(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.tokenForceSync(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode tokenForceSyncByUser(String account, int appcode,
			String sign) throws Exception {
		return tokenForceSync(account, appcode, sign);
	}

	// 43
	public ParseReturnCode updateServiceCode(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.updateServiceCode(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode updateServiceCodeByUser(String account,
			int appcode, String signNumber) throws Exception {
		// signNumber plays the part that sign plays in the other ByUser methods.
		return updateServiceCode(account, appcode, signNumber);
	}

	// 50
	public ParseReturnCode msgTokenBind(String account, int appcode,
			String serialnum, int appdata1) throws Exception {
		// Passes null for appData2, the only value after account that reaches the builder.
		return msgTokenBind(account, appcode, serialnum, appdata1, null);
	}

	public ParseReturnCode msgTokenBind(String account, int appcode,
			String serialnum, int appdata1, String appData2) throws Exception {
		// appData2 is expected back as phonenumber.
		return send(OrganizeSendCode.msgTokenBind(langflag, factoryid, serialnum, appcode, account, appData2));
	}

	// 51
	public ParseReturnCode msgTokenUnBind(String account, int appcode,
			String serialnum) throws Exception {
		// Only langflag, appcode and account reach the builder.
		return send(OrganizeSendCode.msgTokenUnBind(langflag, appcode, account));
	}

	// 52
	public ParseReturnCode getMsgTokenPwd(String account, int appcode,
			String serialnum) throws Exception {
		// Passes a null pin.
		return getMsgTokenPwd(account, appcode, serialnum, null);
	}

	public ParseReturnCode getMsgTokenPwd(String account, int appcode,
			String serialnum, String pin) throws Exception {
		// pin is expected back as challenge; the trailing null fills the builder's last slot.
		return send(OrganizeSendCode.getMsgTokenPwd(langflag, appcode, account, pin, null));
	}

	// 53
	public ParseReturnCode getTokenChallenge(String account) throws Exception {
		// Only langflag reaches the builder, so StandImplTest expects nothing but msgtype and
		// langflag.
		return send(OrganizeSendCode.getTokenChallenge(langflag));
	}

	// 54
	public ParseReturnCode getSignaturePwd(String account, int appcode,
			String serialnum, String token_mac, String sigtype, String sigdata) throws Exception {
		// Passes a null amount to the seven-argument form.
		return getSignaturePwd(account, appcode, serialnum, token_mac, sigtype, sigdata, null);
	}

	public ParseReturnCode getSignaturePwd(String account, int appcode,
			String serialnum, String token_mac, String sigtype, String sigdata, String amount) throws Exception {
		// The null fills the slot after account. sigtype, sigdata and amount come back as
		// authmode, keyvalue1 and keyvalue2, and token_mac comes back as keyvalue3.
		return send(OrganizeSendCode.getSignaturePwd(langflag, factoryid, serialnum, appcode, account, null, sigtype, sigdata, amount, token_mac));
	}

	public ParseReturnCode getSignaturePwdByUser(String account, int appcode,
			String sign, String token_mac, String sigtype, String sigdata) throws Exception {
		return getSignaturePwd(account, appcode, sign, token_mac, sigtype, sigdata);
	}

	public ParseReturnCode getSignaturePwdByUser(String account, int appcode,
			String sign, String token_mac, String sigtype, String sigdata, String amount) throws Exception {
		return getSignaturePwd(account, appcode, sign, token_mac, sigtype, sigdata, amount);
	}

	// 55
	public ParseReturnCode getScratchCardChallenge(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.getScratchCardChallenge(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode getScratchCardChallengeByUser(String account, int appcode,
			String sign) throws Exception {
		return getScratchCardChallenge(account, appcode, sign);
	}

	// 56
	public ParseReturnCode replaceScratchCard(String account, int appcode,
			String serialnum, String token_jm, String lastrandom, String randomlen, String random_answer, String answer) throws Exception {
		// A null takes the place of randomlen. lastrandom and token_jm become challenge and
		// dynamicpass, and random_answer and answer become newchallenge and newdynamicpass.
		return send(OrganizeSendCode.replaceScratchCard(langflag, factoryid, serialnum, appcode, account, null, lastrandom, random_answer, token_jm, answer));
	}

	public ParseReturnCode replaceScratchCardByUser(String account, int appcode,
			String sign, String token_jm, String lastrandom, String randomlen, String random_answer, String answer) throws Exception {
		return replaceScratchCard(account, appcode, sign, token_jm, lastrandom, randomlen, random_answer, answer);
	}

	// 62
	public ParseReturnCode radiusSiginLog(String account, int appcode,
			String serialnum) throws Exception {
		// A user-only request: langflag, appcode and account.
		return send(OrganizeSendCode.radiusSiginLog(langflag, appcode, account));
	}

	// 63
	public ParseReturnCode radiusSigoutLog(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.radiusSigoutLog(langflag, appcode, account));
	}

	// 64
	public ParseReturnCode SIMBind(String account, int appcode,
			String serialnum, int appData1) throws Exception {
		// factoryid is passed after account here, and appData1 is expected back as tokenmode.
		return send(OrganizeSendCode.SIMBind(langflag, appcode, account, factoryid, appData1));
	}

	// 65
	public ParseReturnCode SIMUnBind(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.SIMUnBind(langflag, appcode, account));
	}

	// 66
	public ParseReturnCode updateCommunicationPwd(String account, String servicecode)
			throws Exception {
		// servicecode is sent as staticpass, with langflag as the only other field.
		return send(OrganizeSendCode.updateCommunicationPwd(langflag, servicecode));
	}

	// 72
	public ParseReturnCode dcsrvCheck(String account) throws Exception {
		// A request of langflag alone, used by Example and StandImplTest to see whether a server
		// answers.
		return send(OrganizeSendCode.dcsrvCheck(langflag));
	}

	// 73
	public ParseReturnCode getTokenSeed(String account, int appcode)
			throws Exception {
		// Passes a null serialnum to the three-argument form.
		return getTokenSeed(account, appcode, null);
	}

	public ParseReturnCode getTokenSeed(String account, int appcode,
			String serialnum) throws Exception {
		// Only langflag, factoryid and serialnum reach the builder; StandImplTest expects tokensn
		// with no appid or username.
		return send(OrganizeSendCode.getTokenSeed(langflag, factoryid, serialnum));
	}

	// 74
	public ParseReturnCode getActiveTokenCode(String account, int appcode,
			String serialnum) throws Exception {
		return send(OrganizeSendCode.getActiveTokenCode(langflag, factoryid, serialnum, appcode, account));
	}

	public ParseReturnCode getActiveTokenCodeByUser(String account, int appcode,
			String sign) throws Exception {
		return getActiveTokenCode(account, appcode, sign);
	}

	// 75
	public ParseReturnCode activeToken(String account,int appcode, String serialnum, String token_jm)
			throws Exception {
		// token_jm is sent as challenge.
		return send(OrganizeSendCode.activeToken(langflag, factoryid, serialnum, appcode, account, token_jm));
	}

	public ParseReturnCode activeTokenByUser(String account, int appcode, String sign, String token_jm)
			throws Exception {
		return activeToken(account, appcode, sign, token_jm);
	}

}
