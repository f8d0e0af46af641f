/*
 * Declares the calls a client makes to a token authentication server. testServerConnect returns a
 * String, and every other method returns a ParseReturnCode. The other methods cover token binding,
 * password and signature checks, password updates, lost, enabled and disabled state,
 * synchronisation, phone and SIM binding, and seed and activation retrieval. Many operations come
 * in pairs: one form names the token by serialnum, and a ByUser form takes sign in the same
 * position. Every method declares throws Exception, so callers must catch or propagate it.
 */
package com.zaldalia.invoked;

import com.zaldalia.parsereturncode.ParseReturnCode;

/**
 * Except testServerConnect, each method takes account first. The following int is usually appcode,
 * but it is datatype in the signature checks. getTokenChallenge, dcsrvCheck and
 * updateCommunicationPwd take no such int. Several operations are overloaded by adding trailing
 * parameters: checkDualPwd grows from token_jm to service_jm, staticpwd_jm and applist.
 * checkHostPwd adds aac and kac, getSignaturePwd adds amount, and getTokenSeed adds serialnum.
 * checkScratchCardPwd takes sign in both of its forms, and updateServiceCodeByUser names its sign
 * parameter signNumber.
 */
public interface Stand {
	// 03. 测试服务器连接状况
	public String testServerConnect() throws Exception;

	// 10. 查询令牌是否存在
	public ParseReturnCode tokenQuery(String account, int appcode, String sign)
			throws Exception;

	// 10. 获取用户令牌状态
	public ParseReturnCode tokenQueryByUser(String account, int appcode,
			String sign) throws Exception;

	// 11. 令牌绑定
	public ParseReturnCode tokenBind(String account, int appcode,
			String serialnum, int appdata1, String appdata2) throws Exception;

	// 12. 令牌解除绑定
	public ParseReturnCode tokenUnbind(String account, int appcode, String sign)
			throws Exception;

	// 13. 检查客户端与服务端通讯密钥服务码是否正确
	public ParseReturnCode checkServiceCode(String account, int appcode,
			String serialnum, String servicecode) throws Exception;

	// 13. 检查客户端与服务端通讯密钥服务码是否正确
	public ParseReturnCode checkServiceCodeByUser(String account, int appcode,
			String sign, String servicecode) throws Exception;

	// 14. 检查双因素密码是否正确
	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	// 14. 检查双因素密码是否正确
	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm, String service_jm)
			throws Exception;

	// 14. 检查双因素密码是否正确
	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm, String service_jm, String staticpwd_jm)
			throws Exception;

	// 14. 检查双因素密码是否正确
	public ParseReturnCode checkDualPwd(String account, int appcode,
			String serialnum, String token_jm,String service_jm, String staticpwd_jm, String applist)
			throws Exception;

	// 14.2 检查简易模式下的双因素（根据计数器密码和动态密码）检查密码（无绑定关系）
	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception;

	// 14.2 检查简易模式下的双因素（根据计数器密码和动态密码）检查密码（无绑定关系）
	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm) throws Exception;

	// 14.2 检查简易模式下的双因素（根据计数器密码和动态密码）检查密码（无绑定关系）
	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm, String staticpwd_jm)
			throws Exception;

	// 14.2 检查简易模式下的双因素（根据计数器密码和动态密码）检查密码（无绑定关系
	public ParseReturnCode checkDualPwdByUser(String account, int appcode,
			String sign, String token_jm, String service_jm, String staticpwd_jm, String applist)
			throws Exception;

	// 15. 检查令牌标准模式密码是否正确
	public ParseReturnCode checkTokenStaticPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	// 15.2 检查令牌标准模式密码是否正确
	public ParseReturnCode checkTokenStaticPwdByUser(String account,
			int appcode, String sign, String token_jm) throws Exception;

	// 16.1 检查令牌的动态密码
	public ParseReturnCode checkDynamicPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	// 16.2 检查令牌的动态密码
	public ParseReturnCode checkDynamicPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception;
	
	// 16.3 检查令牌的动态密码
	public ParseReturnCode checkDynamicPwd(String account, int appcode,
			String serialnum, String token_jm, String pin,String data2) throws Exception;

	// 16.4 检查令牌的动态密码
	public ParseReturnCode checkDynamicPwdByUser(String account, int appcode,
			String sign, String token_jm, String pin,String data2) throws Exception;

	// 17. 检查主机密码是否正确
	public ParseReturnCode checkHostPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	/**
	 * ByUser counterpart of the four-argument checkHostPwd above, with sign in place of serialnum
	 * and the same account, appcode and token_jm.
	 */
	public ParseReturnCode checkHostPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception;

	// 17. 检查主机密码是否正确
	public ParseReturnCode checkHostPwd(String account, int appcode,
			String serialnum, String token_jm, String aac, String kac)
			throws Exception;

	/**
	 * ByUser counterpart of the checkHostPwd overload that also takes aac and kac, with sign in
	 * place of serialnum.
	 */
	public ParseReturnCode checkHostPwdByUser(String account, int appcode,
			String sign, String token_jm, String aac, String kac)
			throws Exception;

	// 18. 检查MS-CHAPv2加密密码是否正确
	public ParseReturnCode checkMsChap2Pwd(String account, int appcode,
			String serialnum, String peerChallenge, String authenticatorChallenge,
			String peerResponse, String staticpwdHashHash,
			String authenticatorResponse)
			throws Exception;

	// 18.2 检查MS-CHAPv2加密密码是否正确
	public ParseReturnCode checkMsChap2PwdByUser(String account, int appcode,
			String sign, String peerChallenge, String authenticatorChallenge,
			String peerResponse, String staticpwdHashHash,
			String authenticatorResponse)
			throws Exception;

	// 19. 检查用户静态密码是否正确
	public ParseReturnCode checkUserStaticPwd(String account, int appcode,
			String serialnum, String staticpwd_jm) throws Exception;

	// 20. 检查用户短信动态密码是否正确
	public ParseReturnCode checkUserMsgPwd(String account, int appcode,
			String serialnum, String token_msg_pwd_jm) throws Exception;

	// 25. 令牌签名验证(动态口令方式)
	public ParseReturnCode checkSignaturePwd(String account, int datatype,
			String serialnum, String token_jm, String sigtype, String sigdata, String amount)
			throws Exception;

	// 25. 令牌签名验证(动态口令方式)
	public ParseReturnCode checkSignaturePwdByUser(String account,
			int datatype, String sign, String token_jm, String sigtype, String sigdata,
			String amount) throws Exception;

	// 26. 检查卡动态密码是否正确
	public ParseReturnCode checkScratchCardPwd(String account, int appcode,
			String sign, String token_jm, String randomnumber) throws Exception;

	// 26. 检查卡动态密码是否正确
	public ParseReturnCode checkScratchCardPwdByUser(String account,
			int appcode, String sign, String token_jm, String randomnumber)
			throws Exception;

	// 27. 检查ATM令牌双因素密码是否正确
	public ParseReturnCode checkATMPwd(String account, int appcode,
			String serialnum, String token_jm, String bankid, String mac)
			throws Exception;

	// 27. 检查ATM令牌双因素密码是否正确
	public ParseReturnCode checkATMPwdByUser(String account, int appcode,
			String sign, String token_jm, String bankid, String mac)
			throws Exception;

	// 29. 检查股票令牌双因素密码是否正确
	public ParseReturnCode checkStockPwd(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	// 29. 检查股票令牌双因素密码是否正确
	public ParseReturnCode checkStockPwdByUser(String account, int appcode,
			String sign, String token_jm) throws Exception;

	// 30. 修改令牌标准模式密码
	public ParseReturnCode updateTokenStaticPwd(String account, int appcode,
			String serialnum, String new_token_jm) throws Exception;

	// 30.2 修改令牌标准模式密码
	public ParseReturnCode updateTokenStaticPwdByUser(String account,
			int appcode, String sign, String new_token_jm) throws Exception;

	// 31.1 更新应用静态口令
	public ParseReturnCode updateTmpPwd(String account, int appcode,
			String serialnum, String name_jm) throws Exception;

	// 31.2 更新应用静态口令
	public ParseReturnCode updateTmpPwdByUser(String account, int appcode,
			String sign, String name_jm) throws Exception;

	// 32. 修改MS-CHAPv2密码
	public ParseReturnCode updateMsChap2Pwd(String account, int appcode,
			String serialnum, String peerChallenge,
			String newStaticpwdHashHash, String protocol,
			String oldStaticpwdHashHash, String oldAuthenticatorChallenge,
			String newAuthenticatorChallenge)
			throws Exception;

	// 32. 修改MS-CHAPv2密码
	public ParseReturnCode updateMsChap2PwdByUser(String account, int appcode,
			String sign, String peerChallenge, String newStaticpwdHashHash,
			String protocol, String oldStaticpwdHashHash,
			String oldAuthenticatorChallenge, String newAuthenticatorChallenge)
			throws Exception;

	// 33. 修改用户静态密码
	public ParseReturnCode updateUserStaticPwd(String account, int appcode,
			String serialnum, String newstaticpwd)
			throws Exception;

	// 34. 启用应用静态口令
	public ParseReturnCode enableTmpPwd(String account, int appcode,
			String serialnum) throws Exception;

	// 34.2 启用应用静态口令
	public ParseReturnCode enableTmpPwdByUser(String account, int appcode,
			String sign) throws Exception;

	// 35. 禁用应用静态口令
	public ParseReturnCode disableTmpPwd(String account, int appcode,
			String serialnum) throws Exception;

	// 35.2 禁用应用静态口令
	public ParseReturnCode disableTmpPwdByUser(String account, int appcode,
			String sign) throws Exception;

	// 36. 将令牌进行注销
	public ParseReturnCode tokenDestroy(String account, int appcode,
			String serialnum) throws Exception;

	// 37. 下载更新令牌序列号
	public ParseReturnCode tokenReLive(String account, int appcode,
			String serialnum) throws Exception;

	// 38.1 挂失令牌
	public ParseReturnCode tokenLost(String account, int appcode,
			String serialnum) throws Exception;

	// 38.1 挂失令牌
	public ParseReturnCode tokenLostByUser(String account, int appcode,
			String sign) throws Exception;

	// 38.2 解除令牌挂失
	public ParseReturnCode tokenUnlost(String account, int appcode,
			String serialnum) throws Exception;

	// 38.2 解除令牌挂失
	public ParseReturnCode tokenUnlostByUser(String account, int appcode,
			String sign) throws Exception;

	// 39.1 启用令牌
	public ParseReturnCode tokenEnable(String account, int appcode,
			String serialnum) throws Exception;

	// 39.1 启用令牌
	public ParseReturnCode tokenEnableByUser(String account, int appcode,
			String sign) throws Exception;

	// 39.2 禁用令牌
	public ParseReturnCode tokenDisable(String account, int appcode,
			String serialnum) throws Exception;

	// 39.2 禁用令牌
	public ParseReturnCode tokenDisableByUser(String account, int appcode,
			String sign) throws Exception;

	// 40.1 取得动态解锁码
	public ParseReturnCode tokenUnlock(String account, int appcode,
			String serialnum) throws Exception;

	// 40.1 取得动态解锁码
	public ParseReturnCode tokenUnlockByUser(String account, int appcode,
			String sign) throws Exception;

	// 40.2 将动态解锁码转换成动态口令
	public ParseReturnCode getTokenLockPin(String account, int appcode,
			String serialnum, String token_jm) throws Exception;

	// 40.2 将动态解锁码转换成动态口令
	public ParseReturnCode getTokenLockPinByUser(String account, int appcode,
			String sign, String token_jm) throws Exception;

	// 41.1 令牌同步(计数器方式)
	public ParseReturnCode tokenSync(String account, int appcode,
			String serialnum, String token_pwd1) throws Exception;

	// 41.2 令牌同步(计数器方式)
	public ParseReturnCode tokenSyncByUser(String account, int appcode,
			String sign, String token_pwd1) throws Exception;

	// 41.3 令牌同步(时间方式)
	public ParseReturnCode tokenSync(String account, int appcode,
			String serialnum, String token_pwd1, String token_pwd2, String data)
			throws Exception;

	// 41.4 令牌同步(时间方式)
	public ParseReturnCode tokenSyncByUser(String account, int appcode,
			String sign, String token_pwd1, String token_pwd2, String data)
			throws Exception;

	// 42.1 强制令牌同步(计数器方式)
	public ParseReturnCode tokenForceSync(String account, int appcode,
			String serialnum) throws Exception;

	// 42.2 强制令牌同步(计数器方式)
	public ParseReturnCode tokenForceSyncByUser(String account, int appcode,
			String sign) throws Exception;

	// 43. 更新客户端与服务端通讯的识别码和密码
	public ParseReturnCode updateServiceCode(String account, int appcode,
			String serialnum) throws Exception;

	// 43. 更新客户端与服务端通讯的识别码和密码
	public ParseReturnCode updateServiceCodeByUser(String account,
			int appcode, String signNumber) throws Exception;

	// 50. 手机口令绑定
	public ParseReturnCode msgTokenBind(String account, int appcode,
			String serialnum, int appdata1) throws Exception;

	// 50. 手机口令绑定
	public ParseReturnCode msgTokenBind(String account, int appcode,
			String serialnum, int appdata1, String appData2) throws Exception;

	// 51. 手机口令解除绑定
	public ParseReturnCode msgTokenUnBind(String account, int appcode,
			String serialnum) throws Exception;

	// 52.1 获取手机动态密码
	public ParseReturnCode getMsgTokenPwd(String account, int appcode,
			String serialnum) throws Exception;

	// 52.2 获取手机动态密码
	public ParseReturnCode getMsgTokenPwd(String account, int appcode,
			String serialnum, String pin) throws Exception;

	// 53. 获取用户的挑战码
	public ParseReturnCode getTokenChallenge(String account) throws Exception;
	
	// 54.1  获取用户交易签名动态口令
	public ParseReturnCode getSignaturePwd(String account, int appcode,
			String serialnum, String token_mac, String sigtype, String sigdata) throws Exception;
	//  54.2 获取用户交易签名动态口令
	public ParseReturnCode getSignaturePwd(String account, int appcode,
			String serialnum, String token_mac, String sigtype, String sigdata, String amount) throws Exception;
	// 54.3 获取用户交易签名动态口令
	public ParseReturnCode getSignaturePwdByUser(String account, int appcode,
			String sign, String token_mac, String sigtype, String sigdata) throws Exception;
	// 54.4 获取用户交易签名动态口令
	public ParseReturnCode getSignaturePwdByUser(String account, int appcode,
			String sign, String token_mac, String sigtype, String sigdata, String amount) throws Exception;

	//55.1 获取刮刮卡刮取问题
	public ParseReturnCode getScratchCardChallenge(String account, int appcode,
			String serialnum) throws Exception;
	//55.2 获取刮刮卡刮取问题
	public ParseReturnCode getScratchCardChallengeByUser(String account, int appcode,
			String sign) throws Exception;
	//56.1 根据答案刮出替换刮刮卡
	public ParseReturnCode replaceScratchCard(String account, int appcode,
			String serialnum, String token_jm, String lastrandom, String randomlen, String random_answer, String answer) throws Exception;
	//56.2 根据答案刮出替换刮刮卡
	public ParseReturnCode replaceScratchCardByUser(String account, int appcode,
			String sign, String token_jm, String lastrandom, String randomlen, String random_answer, String answer) throws Exception;

	// 62. Radius Signin
	public ParseReturnCode radiusSiginLog(String account, int appcode,
			String serialnum) throws Exception;

	// 63. Radius Signout
	public ParseReturnCode radiusSigoutLog(String account, int appcode,
			String serialnum) throws Exception;

	// 64. SIM卡绑定
	public ParseReturnCode SIMBind(String account, int appcode,
			String serialnum, int appData1) throws Exception;

	// 65. SIM卡解除绑定
	public ParseReturnCode SIMUnBind(String account, int appcode,
			String serialnum) throws Exception;

	// 66. 更新密码通讯的服务码
	public ParseReturnCode updateCommunicationPwd(String account, String servicecode)
			throws Exception;

	// 72. 验证服务端是否正确
	public ParseReturnCode dcsrvCheck(String account) throws Exception;

	// 73. 获取令牌的种子码
	public ParseReturnCode getTokenSeed(String account, int appcode)
			throws Exception;

	// 73. 根据序列号获取令牌的种子码
	public ParseReturnCode getTokenSeed(String account, int appcode,
			String serialnum) throws Exception;

	// 74. 获取令牌激活码
	public ParseReturnCode getActiveTokenCode(String account, int appcode,
			String serialnum) throws Exception;

	// 74. 获取令牌激活码
	public ParseReturnCode getActiveTokenCodeByUser(String account, int appcode,
			String sign) throws Exception;

	// 75. 令牌激活
	public ParseReturnCode activeToken(String account,int appcode, String serialnum, String token_jm)
			throws Exception;
	/**
	 * ByUser counterpart of activeToken, with sign in place of serialnum and the same account,
	 * appcode and token_jm.
	 */
	public ParseReturnCode activeTokenByUser(String account, int appcode, String sign, String token_jm)
			throws Exception;


}
