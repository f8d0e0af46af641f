package com.zaldalia.organizesendcode;

/**
 * 拼接发送xml，进行相应认证
 */
public class OrganizeSendCode extends XmlMsg implements PacketType {
	
	/**
	 * 4.1 1:查令牌名称 请求
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志，参考厂商提供的、注册给厂商认证服务器的APP ID 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String tokenQuery(String langflag,int factoryid,String tokensn,int appid,String username){
		
		// Each builder concatenates fragments in a fixed order, so element order in the XML is
		// exactly the order of the return expression. Because absent values are "", a null
		// langflag simply leaves msgtype followed directly by factoryid.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENQUERY);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		// Result example with langflag null, factoryid 1, tokensn "S1", appid 2, username "u":
		// header +
		// "<msgtype>1</msgtype><factoryid>1</factoryid><tokensn>S1</tokensn><appid>2</appid><username>u</username>"
		// + footer.
		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
	}
	
	/**
	 * 4.9 5:绑定应用
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志，参考厂商提供的、注册给厂商认证服务器的APP ID 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String tokenBind(String langflag,int factoryid,String tokensn,int appid,String username){
		// Same field set as tokenQuery; only the msgtype code differs, so the server tells these
		// requests apart by <msgtype> alone.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(APPBIND);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
	}
	
	/**
	 * 4.11 6：解除绑定 
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志，参考厂商提供的、注册给厂商认证服务器的APP ID 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String tokenUnbind(String langflag,int factoryid,String tokensn,int appid,String username){
		
		// Same layout as tokenBind with the unbind code.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(APPUNBIND);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.13服务码认证 请求
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  服务码必选
	 * @param appid APP标志，参考厂商提供的、注册给厂商认证服务器的APP ID 必选
	 * @param username 请求操作用户 必选
	 * @param servicecode 令牌服务码，如果是0，为电信管理员口令 必选
	 * @return xml
	 */
	public static String checkServeCode(String langflag,int factoryid,String tokensn,int appid,String username,String servicecode){
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKSERVICECODE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		// A servicecode of "0" is a non-empty string, so it is still emitted; only null or ""
		// removes the element.
		String serviceCode = getServicecode(servicecode);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+serviceCode+bodyEnd;
	}
	
	/**
	 * 4.15双因子口令认证 
	 * @param langflag 语言标志  可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志，参考厂商提供的、注册给厂商认证服务器的APP ID 必选
	 * @param username 请求操作用户  必选
	 * @param authmode 验证方式  必选
	 * @param challenge 挑战码 挑战应答模式必选 其他可选
	 * @param dualpass 双因子组合口令(兼容原有的双因子算法，此类密码使用时必须知道USR_PASSWD_FRONT、USR_PASSWD_BACK、USR_PASSWD_MODE 端长和验证模式才可以使用，否则不能解析双因子密码导致认证失败)
	 * @param staticpass 静态口令  双因子组合口令和静态口令二选一
	 * @param dynamicpass 动态口令 双因子组合口令和动态口令均必选
	 * @return xml
	 */
	public static String checkDualPwd(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String 
			challenge,String dualpass,String staticpass,String dynamicpass){
		// Dual, static and dynamic passwords are all optional at this layer; whichever ones are
		// null or empty are omitted. Any choice between dualpass and staticpass must therefore be
		// made by the caller.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKDUALPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dualPass = getDualpass(dualpass);
		String staticPass = getStaticpass(staticpass);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		// Element order here is authmode, challenge, dualpass, staticpass, dynamicpass. Reordering
		// the concatenation changes the wire order.
		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+Challenge+dualPass+staticPass+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.17令牌静态口令认证 
	 * @param langflag 语言标志 可选 
	 * @param factoryid 厂商标志 必选 
	 * @param tokensn 令牌序列号 必选 
	 * @param appid APP标志 必选 
	 * @param username 请求操作用户  必选
	 * @param staticpass 静态口令  必选
	 * @return xml
	 */
	public static String checkTokenStaticPwd(String langflag,int factoryid,String tokensn,int appid,String username,String staticpass){
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKSTATICPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String staticPass = getStaticpass(staticpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+staticPass+bodyEnd;
	}
	
	/**
	 * 4.19动态口令认证
	 * @param langflag 语言标志  可选 
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号 必选 
	 * @param appid APP标志 必选  
	 * @param username 请求操作用户  必选
	 * @param authmode 验证方式  必选
	 * @param challenge 挑战码 挑战应答模式必选 其他可选
	 * @param dynamicpass 必选
	 * @return xml
	 */
	public static String checkDynamicPwd(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String challenge,String dynamicpass){
		// challenge is only required in challenge-response mode. Passing null for other modes
		// omits the element, with no placeholder left behind.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKDYNAMICPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+Challenge+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.21主机名/用户名认证
	 * @param langflag  语言标志 可选 
	 * @param factoryid 厂商标志  必选
	 * @param tokensn  令牌序列号  必选
	 * @param appid APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param authmode 验证方式  必选
	 * @param challenge 挑战码  挑战应答模式下必选，其他可选
	 * @param dynamicpass 令牌动态口令 必选
	 * @return  xml 
	 */
	public static String checkHostPwd(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String challenge,String dynamicpass){
		
		// Field set and order are identical to checkDynamicPwd; only the msgtype differs.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKHOSTPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+Challenge+dynamicPass+bodyEnd;
		
	}
	
	/**
	 * 4.23	用于域用户认证，域同步更改静态密码，此动作为域更改密码的一种形式。
	 * @param langflag  语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid  APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param dynamicpass 动态口令 必选
	 * @param authchallenge 用于域更改密码认证挑战码  必选
	 * @param peerchallenge MS-CHAPV2 challenge，域相关挑战码 必选
	 * @param mschap2username MS-CHAPV2 用户名  必选
	 * @param responserecv MS-CHAPV2 server response 认证服务器回复的加密值 必选
	 * @return xml
	 */
	public static String checkMsChap2Pwd(String langflag,int factoryid,String tokensn,int appid,String username,String dynamicpass,String 
			authchallenge,String peerchallenge,String mschap2username,String responserecv){
		
		// dynamicpass is placed before the four MS-CHAPv2 fields in the output, matching the
		// concatenation below rather than the parameter order.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKMSCHAP2);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String dynamicPass = getDynamicpass(dynamicpass);
		String authChallenge = getAuthchallenge(authchallenge);
		String peerChallenge = getPeerchallenge(peerchallenge);
		String mschap2Username = getMschap2username(mschap2username);
		String responseRecv = getResponserecv(responserecv);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+dynamicPass+authChallenge+peerChallenge+mschap2Username+responseRecv+bodyEnd;

	}
	
	/**
	 * 4.25	用户静态密码认证
	 * @param langflag 语言标志 可选
	 * @param appid APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param staticpass 用户静态口令密码  必选
	 * @return xml
	 */
	public static String checkUserStaticPwd(String langflag,int appid,String username,String staticpass)throws Exception{
		
		// This is a user-level request: no factoryid or tokensn element is produced at all.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKUSERSTATICPWD);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String staticPass = getStaticpass(staticpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+staticPass+bodyEnd;
	}
	
	/**
	 * 4.27用户动态口令认证
	 * @param langflag 语言标志 可选
	 * @param appid APP标志  必选
	 * @param username 请求操作用户 、发放给用户的 TOKEN 认证帐号 必选
	 * @param authmode 验证方式 必选
	 * @param challenge 挑战码  挑战应答模式下必选，其他可选
	 * @param dynamicpass 令牌动态口令  必选
	 * @return xml
	 */
	public static String checkMsgTokenPwdByUser(String langflag,int appid,String username,String authmode,String challenge,String dynamicpass)throws Exception{
		
		// This is also user-level, with no token fields. The challenge is omitted when null or
		// empty.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKUSERMSGPWD);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+authMode+Challenge+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.29使用 TokenServer 签名认证模块权限认证  
	 * @param langflag 语言标志 可选 
	 * @param factoryid 厂商标志 必选 
	 * @param tokensn 令牌序列号 必选 
	 * @param appid APP 标志  必选
	 * @param username 请求操作用户  必选
	 * @param authmode 验证方式  必选
	 * @param keyvalue1 认证信息1   必选
	 * @param keyvalue2 认证信息2  挑战应答模式下的密码信息 必选
	 * @param keyvalue3 认证信息3  挑战应答模式和双因子模式下的用户密码  必选
	 * @param dynamicpass 动态口令 动态密码验证需要 必选
	 * @return xml
	 */
	public static String checkSignaturePwd(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String keyvalue1,String keyvalue2,String keyvalue3,String dynamicpass)throws Exception{
		
		// keyvalue1 through keyvalue3 are emitted in numeric order after authmode, and dynamicpass
		// comes last.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKCERTIFICATE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String keyValue1 = getKeyvalue1(keyvalue1);
		String keyValue2 = getKeyvalue2(keyvalue2);
		String keyValue3 = getKeyvalue3(keyvalue3);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+keyValue1+keyValue2+keyValue3+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.31刮刮卡认证
 	 * @param langflag 选 语言标志 可选
	 * @param factoryid 厂商标志  必选 
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志  必选
	 * @param username  请求操作用户  必选
	 * @param challenge 挑战码，如果TOKEN挑战模式下，需要填写，其他可选 必选 
	 * @param dynamicpass 刮刮卡动态口令/TOKEN 使用口令 
	 * @return xml
	 */
	public static String checkScratchCardPwd(String langflag,int factoryid,String tokensn,int appid,String username,String challenge,String dynamicpass)throws Exception{
		
		// There is no authmode element in this request; only the challenge and the dynamic
		// password follow the common fields.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKCARDPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+Challenge+dynamicPass+bodyEnd;
		
	}
	
	/**
	 * 4.33ATM密码认证
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志 必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志 必选
	 * @param username 请求操作用户 必选
	 * @param passwdalg 银联加密密码校验算法标识 必选
	 * @param challenge 挑战码 必选
	 * @param dynamicpass 动态口令 必选
	 * @return xml
	 */
	public static String checkATMPwd(String langflag,int factoryid,String tokensn,int appid,String username,String passwdalg,String challenge,String dynamicpass)throws Exception{
		// passwdalg precedes challenge and dynamicpass in the output.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKATMPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String passwdAlg = getPasswdalg(passwdalg);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+passwdAlg+Challenge+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.35证券密码认证 
	 * @param langflag 语言标志 可选 
	 * @param factoryid 厂商标志 必选 
	 * @param tokensn 令牌序列号 必选 
	 * @param appid APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param dynamicpass 必选
	 * @return xml
	 */
	public static String checkStockPwd(String langflag,int factoryid,String tokensn,int appid,String username,String dynamicpass)throws Exception{
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKSTOCKPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+dynamicPass+bodyEnd;
	}
	
	/**
	 * 4.39更改令牌静态口令
	 * @param langflag 语言标志
	 * @param factoryid 厂商标志
	 * @param tokensn 令牌序列号
	 * @param appid APP标志
	 * @param username 请求操作用户
	 * @param staticpass 静态口令（Axe/Axe-32 令牌只支持 MD5HASH，Digipass 如果有静态口令，需传输密码是 HASH 加上挑战应答加密的值）
	 * @return xml
	 */
	public static String updateTokenStaticPwd(String langflag,int factoryid,String tokensn,int appid,String username,String staticpass){
		
		// staticpass is inserted after escaping only, with no hashing. Any hash form the token
		// type needs must already be in the argument.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(UPDATESTATICPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String staticPass = getStaticpass(staticpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+staticPass+bodyEnd;
	}
	
	/**
	 * 4.41更改令牌 TMP
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param dynamicpass 更改 TMP 可选
	 * @return xml
	 */
	public static String updateTmpPwd(String langflag,int factoryid,String tokensn,int appid,String username,String dynamicpass){
		
		// An empty dynamicpass omits the element, which the parameter's optional status allows.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(UPDATETMPPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+dynamicPass+bodyEnd;
	}

	/**
	 * 4.43MS-CHAPV2 密码同步更改
	 * @param langflag 语言标志  可选
	 * @param factoryid 厂商标志  必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP 标志  必选
	 * @param username 请求操作用户，服务器将使用 USER_INFO 表中的发放用户进行移动同步，除电信的管理员账号外，其余应用未知发放用户类型，需要强制发放用户 必选
	 * @param authchallenge MSCHAP 协议中的 Challenge 必选
	 * @param peerchallenge 由客户端生成的挑战码 必选
	 * @param mschap2username 区分大小写，client 端和 server 端需要使用，用户区分迪启用户和 DIGIPSS 静态口令用户 必选
	 * @param responserecv 移动校验时，返回的校验值 必选 
	 * @param newmschap2pass 注意不是 client 的新密码，是 client 新密码加密后的 hash值（MD4 加密的 Unicode） 必选
	 * @param oldmschap2hashpwd 由 client md5+challenge 后的值 必选
	 * @return xml
	 */
	public static String updateMsChap2Pwd(String langflag,int factoryid,String tokensn,int appid,String username,String authchallenge,String peerchallenge,String mschap2username,String responserecv,String newmschap2pass,String oldmschap2hashpwd){
		
		// All seven MS-CHAPv2 fields are appended in parameter order after username. The hash
		// values are passed through unchanged apart from XML escaping.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(EDITMSCHAP2);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authChallenge = getAuthchallenge(authchallenge);
		String peerChallenge = getPeerchallenge(peerchallenge);
		String mschap2Username = getMschap2username(mschap2username);
		String responseRecv = getResponserecv(responserecv);
		String newMschap2Pass = getNewmschap2pass(newmschap2pass);
		String oldMschap2HashPwd = getOldmschap2hashpwd(oldmschap2hashpwd);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authChallenge+peerChallenge+mschap2Username+responseRecv+newMschap2Pass+oldMschap2HashPwd+bodyEnd;
		
	}
	
	/**
	 * 4.45更改用户静态口令
	 * @param langflag 语言标志  可选
	 * @param appid APP标志  必选
	 * @param username 请求操作用户  必选
	 * @param staticpass 静态口令 必选
	 * @return xml
	 */
	public static String updateUserStaticPwd(String langflag,int appid,String username,String staticpass) throws Exception{
		
		// This is a user-level update, so no token fields are sent.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(EDITUSERSTATICPWD);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String staticPass = getStaticpass(staticpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+staticPass+bodyEnd;

	}
	
	/**
	 * 4.53关闭TMP密码
	 * @param langflag 语言标志 可选
	 * @param factoryid 必选
	 * @param tokensn 必选
	 * @param appid 必选
	 * @param username 必选
	 * @return xml
	 */
	public static String enableTmpPwd(String langflag,int factoryid,String tokensn,int appid,String username){
		
		// Carries only the common identity fields; the action is selected entirely by the msgtype
		// code.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TMPPWDENABLE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;

	}
	
	/**
	 * 4.55 打开TMP密码
	 * @param langflag 语言标志 可选
	 * @param factoryid 必选
	 * @param tokensn 必选
	 * @param appid 必选
	 * @param username 必选
	 * @return xml
	 */
	public static String disableTmpPwd(String langflag,int factoryid,String tokensn,int appid,String username){
		
		// Same body as enableTmpPwd, differing only in msgtype.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TMPPWDDISABLE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.63令牌回收
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志  必选 
	 * @param tokensn 令牌序列号 必选  
	 * @param appid APP标志 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String tokenDestroy(String langflag,int factoryid,String tokensn,int appid,String username){
		// The following token state requests (destroy, relive, lost, unlost, enable, disable,
		// unlock, force sync) all share this exact field set.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENDESTORY);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;//end
	}
	/**
	 * 4.65令牌复活
	 * @param langflag 语言标志   可选
	 * @param factoryid 厂商标志   必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid APP 标志 必选
	 * @param username 请求操作用户 必选
	 * @return 	xml
	 */
	public static String tokenReLive(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENRELIVE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
	}
	
	/**
	 * 4.67令牌丢失
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志 必选
	 * @param tokensn 令牌序列号  必选
	 * @param appid app标志 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String tokenLost(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENLOST);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.69令牌未丢失
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return xml
	 */
	public static String tokenUnlost(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENUNLOST);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.71令牌解停
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return xml
	 */
	public static String tokenEnable(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENENABLE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 	4.73	令牌停用
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return xml
	 */
	public static String tokenDisable(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENDISABLE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.75	令牌解锁
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return xml
	 */
	public static String tokenUnlock(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENUNLOCK);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.77获取令牌解锁密码
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param challenge
	 * @return xml
	 */
	public static String getTokenLockPin(String langflag,int factoryid,String tokensn,int appid,String username,String challenge)throws Exception{
		
		// Challenge is the only extra field, and it comes after username.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETTOKENLOCKPIN);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String Challenge = getChallenge(challenge);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+Challenge+bodyEnd;
		
	}
	
	/**
	 * 4.79	令牌窗口同步
	 * @param langflag 
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param authmode
	 * @param challenge
	 * @param dynamicpass
	 * @return xml
	 */
	public static String tokenSync(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String challenge,String dynamicpass){
		
		// Same field layout as checkDynamicPwd, under the sync code.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENSYNC);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+Challenge+dynamicPass+bodyEnd;

	}
	
	/**
	 * 4.81强制栽时同步令牌
	 * @param langflag 语言标志 可选
	 * @param factoryid 厂商标志 必选
	 * @param tokensn 令牌序列号 必选
	 * @param appid appid 必选
	 * @param username  请求操作用户 必选
	 * @return xml
	 */
	public static String tokenForceSync(String langflag,int factoryid,String tokensn,int appid,String username){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(TOKENFORCESYNC);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.93令牌自定义服务码
	 * @param langflag 语言标志   可选
	 * @param factoryid 厂商标志  必选 
	 * @param tokensn 令牌序列号  必选
	 * @param appid app标志   必选
	 * @param username 管理员账号  可选
	 * @return xml
	 */
	public static String updateServiceCode(String langflag,int factoryid,String tokensn,int appid,String username) throws Exception{
		
		// username may be omitted here; if it is null or empty, the request ends after appid.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(SETNEWSERVICECODE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.95短信绑定
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param phonenumber
	 * @return xml
	 */
	public static String msgTokenBind(String langflag,int factoryid,String tokensn,int appid,String username,String phonenumber){
		
		// phonenumber is appended after the common token fields.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(MSGTOKENBIND);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String phoneNumber = getPhonenumber(phonenumber);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+phoneNumber+bodyEnd;
		
	}
	
	/**
	 * 4.97短信解除绑定
	 * @param langflag 语言标志 可选
	 * @param appid APP标志  必选 
	 * @param username 请求操作用户  必选
	 * @return xml
	 */
	public static String msgTokenUnBind(String langflag,int appid,String username){
		
		// Only langflag, appid and username are sent; no token or phone fields.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(MSGTOKENUNBIND);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+bodyEnd;
	
	}
	
	/**
	 * 4.99获取短信密码	
	 * @param langflag
	 * @param appid
	 * @param username
	 * @param challenge
	 * @param phonenumber
	 * @return xml
	 */
	public static String getMsgTokenPwd(String langflag,int appid,String username,String challenge,String phonenumber){
		
		// Challenge precedes phonenumber in the output.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETMSGTOKENPSW);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String Challenge = getChallenge(challenge);
		String phoneNumber = getPhonenumber(phonenumber);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+Challenge+phoneNumber+bodyEnd;
		
	}
	
	/**
	 * 4.101获取挑战码
	 * @param langflag
	 * @return xml
	 */
	public static String getTokenChallenge(String langflag){
		
		// Only msgtype and an optional langflag; with langflag null the body holds just <msgtype>.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETCHALLENGE);//base
		String langFlag = getLangflag(langflag);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+bodyEnd;
		
	}
	
	/**
	 * 4.103获取签名数据 
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param phonenumber
	 * @param authmode
	 * @param keyvalue1
	 * @param keyvalue2
	 * @param keyvalue3
	 * @return
	 */
	public static String getSignaturePwd(String langflag,int factoryid,String tokensn,int appid,String username,String phonenumber,String authmode,String keyvalue1,String keyvalue2,String keyvalue3)throws Exception{
		
		// Output order places phonenumber before authmode even though it comes first in the
		// parameter list after username; the concatenation decides the order, not the local
		// variables.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETSIGNATURE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String keyValue1 = getKeyvalue1(keyvalue1);
		String keyValue2 = getKeyvalue2(keyvalue2);
		String keyValue3 = getKeyvalue3(keyvalue3);
		String phoneNumber = getPhonenumber(phonenumber);
		String bodyEnd = getBodyEnd();//base

		// Keyvalue fields follow authmode, matching checkSignaturePwd's tail order.
		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+phoneNumber+authMode+keyValue1+keyValue2+keyValue3+bodyEnd;

	}
	
	/**
	 * 4.105获取刮刮卡挑战码 
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return
	 */
	public static String getScratchCardChallenge(String langflag,int factoryid,String tokensn,int appid,String username)throws Exception{
		
		// Carries only the common token fields, under the scratch-card challenge code.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETSCRATCHCARDCHALLENGE);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.107刮刮卡更换
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param newtokensn
	 * @param challenge
	 * @param newchallenge
	 * @param dynamicpass
	 * @param newdynamicpass
	 * @return xml
	 */
	public static String replaceScratchCard(String langflag,int factoryid,String tokensn,int appid,String username,String newtokensn,String challenge,String newchallenge,String dynamicpass,String newdynamicpass)throws Exception{

		// The new* fragments are built before the old ones, but what is sent is old challenge, old
		// dynamicpass, then newtokensn, newchallenge, newdynamicpass.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(REPLACESCRATCHCARD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String newTokenSn = getNewtokensn(newtokensn);
		String newChallenge = getNewchallenge(newchallenge);
		String newDynamicPass = getNewdynamicpass(newdynamicpass);
		String dynamicPass = getDynamicpass(dynamicpass);
		String Challenge = getChallenge(challenge);
		String bodyEnd = getBodyEnd();//base

		// Changing this concatenation order changes the request; the order of the assignments
		// above has no effect.
		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+Challenge+dynamicPass+newTokenSn+newChallenge+newDynamicPass+bodyEnd;
		
	}
	
	/**
	 * 4.109 RADIUS 登录日志存储
	 * @param langflag 语言标志  可选
	 * @param appid APP标志 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String radiusSiginLog(String langflag,int appid,String username){
		
		// This is a log request with only identity fields; sign-in and sign-out differ only in
		// msgtype.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(RADIUSSIGINLOG);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+bodyEnd;
		
	}

	/**
	 * 4.111 RADIUS注销日志存储
	 * @param langflag 语言标志  可选 
	 * @param appid APP标志 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String radiusSigoutLog(String langflag,int appid,String username){

		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(RADIUSSIGOUTLOG);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+bodyEnd;
	
	}
	
	/**
	 * 4.113SIM卡绑定
	 * @param langflag
	 * @param appid
	 * @param username
	 * @param factoryid
	 * @param tokenmode
	 * @return
	 */
	public static String SIMBind(String langflag,int appid,String username,int factoryid,int tokenmode)throws Exception{
		
		// Unlike the token builders, factoryid comes after appid and username here. tokenmode is
		// appended last and is kept even when it is 0.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(SIMBIND);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String factoryId = getFactoryid(factoryid);
		String tokenMode = getTokenMode(tokenmode);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+factoryId+tokenMode+bodyEnd;

	}

	/**
	 * 4.115 SIM卡解除绑定  
	 * @param langflag 语言标志 可选
	 * @param appid APP标志 必选
	 * @param username 请求操作用户 必选
	 * @return xml
	 */
	public static String SIMUnBind(String langflag,int appid,String username)throws Exception{
		
		// Only langflag, appid and username are sent.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(SIMUNBIND);//base
		String langFlag = getLangflag(langflag);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+appId+userName+bodyEnd;
		
	}

	/**
	 * 4.117更改LINKE服务通信连接密码 
	 * @param langflag 语言标志 可选
	 * @param password 当前连接密码 必选
	 * @return xml
	 */
	public static String updateCommunicationPwd(String langflag,String password)throws Exception{
		
		// The connection password travels in the <staticpass> element, because no dedicated tag
		// exists in XmlMsg.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(UPDATECOMMUNICATIONPWD);//base
		String langFlag = getLangflag(langflag);
		String staticPass = getStaticpass(password);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+staticPass+bodyEnd;
		
	}
	
	/**
	 * 4.119 DCSRV服务心跳
	 * @param langflag 语言标志 可选
	 * @return xml
	 */
	public static String dcsrvCheck(String langflag){
		
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(DCSRVCHECK);//base
		String langFlag = getLangflag(langflag);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+bodyEnd;
		
	}
	
	/**
	 * 4.121获取令牌种子
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @return
	 */
	public static String getTokenSeed(String langflag,int factoryid,String tokensn){
		
		// No appid or username elements; the request ends after tokensn.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETTOKENSEEDS);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+bodyEnd;
		
	}
	
	/**
	 * 4.123获取令牌激活码
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @return
	 */
	public static String getActiveTokenCode(String langflag,int factoryid,String tokensn,int appid,String username){
		
		// Same common field set as the token state requests.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(GETACTIVETOKENCODE);//base
        String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+bodyEnd;
		
	}
	
	/**
	 * 4.125激活令牌
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid
	 * @param username
	 * @param challenge
	 * @return
	 */
	public static String activeToken(String langflag,int factoryid,String tokensn,int appid,String username,String challenge){
		
		// Challenge follows username, the same as in getTokenLockPin.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(ACTIVETOKEN);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String Challenge = getChallenge(challenge);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+Challenge+bodyEnd;
		
	}
	
	/**
	 * 4.127 令牌矩阵卡认证  
	 * @param langflag
	 * @param factoryid
	 * @param tokensn
	 * @param appid 
	 * @param username
	 * @param authmode
	 * @param challenge
	 * @param dynamicpass
	 * @return xml
	 */
	public static String checkMatrixCardPwd(String langflag,int factoryid,String tokensn,int appid,String username,String authmode,String challenge,String dynamicpass){
		
		// Same layout as checkDynamicPwd, under the matrix-card code.
		String bodyStart = getBodyStart();//base
		String msgType =  getMsgtype(CHECKMATRIXPWD);//base
		String langFlag = getLangflag(langflag);
		String factoryId = getFactoryid(factoryid);
		String tokenSn = getTokensn(tokensn);
		String appId = getAppid(appid);
		String userName = getUsername(username);
		String authMode = getAuthmode(authmode);
		String Challenge = getChallenge(challenge);
		String dynamicPass = getDynamicpass(dynamicpass);
		String bodyEnd = getBodyEnd();//base

		return bodyStart+msgType+langFlag+factoryId+tokenSn+appId+userName+authMode+Challenge+dynamicPass+bodyEnd;
		
	}
	
}
