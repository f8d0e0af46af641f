package com.zaldalia.organizesendcode;

/**
 * 接口常量
 */
public interface PacketType {
	
	/**
	 * 4.3 请求类型
	 */
	String TOKENQUERY="1";//查令牌名称 请求
	/**
	 * Request type codes are sent as the text of <msgtype>. They are strings, so getMsgtype places
	 * them verbatim after escaping; an empty code would drop the element.
	 */
	String APPBIND="5";//绑定应用
	String APPUNBIND="6";//解除绑定
	String CHECKSERVICECODE="9";//服务码认证
	String CHECKDUALPWD="10";//双因子口令认证
	String CHECKSTATICPWD="11";//令牌静态口令认证
	String CHECKDYNAMICPWD="12";//动态口令认证
	String CHECKHOSTPWD="13";//主机名/用户名认证
	String CHECKMSCHAP2="14";//域用户认证
	String CHECKUSERSTATICPWD="15";//用户静态密码认证
	String CHECKUSERMSGPWD="16";//用户动态口令认证
	String CHECKCERTIFICATE="17";//使用TokenServer 签名认证模块权限认证
	String CHECKCARDPWD="18";//刮刮卡认证
	String CHECKATMPWD="19";//ATM密码认证
	String CHECKSTOCKPWD="20";//证券密码认证
	String UPDATESTATICPWD="21";//更改令牌静态口令
	String UPDATETMPPWD="22";//更改令牌 TMP
	String EDITMSCHAP2="23";//用于域用户认证，域同步更改静态密码，此动作为域更改密码的一种形式。
	String EDITUSERSTATICPWD="24";//更改用户静态口令
	/**
	 * The numeric codes are not contiguous. Each is an independent value and must match the
	 * receiving side exactly, not be computed from its neighbours.
	 */
	String TMPPWDENABLE="31";//关闭TMP密码
	String TMPPWDDISABLE="32";//打开TMP密码
	String TOKENRELIVE="41";//令牌复活
	String TOKENDESTORY="42";//令牌回收
	String TOKENLOST="51";//令牌丢失
	String TOKENUNLOST="52";//令牌未丢失
	String TOKENENABLE="61";//令牌解停
	String TOKENDISABLE="62";//令牌停用
	String TOKENUNLOCK="71";//令牌解锁
	String GETTOKENLOCKPIN="72";//获取令牌解锁密码
	String TOKENSYNC="81";//令牌窗口同步
	String TOKENFORCESYNC="82";//强制栽时同步令牌
	String SETNEWSERVICECODE="90";//令牌自定义服务码
	String MSGTOKENBIND="91";//短信绑定
	String MSGTOKENUNBIND="92";//短信解除绑定	
	String GETMSGTOKENPSW="93";//获取短信密码	
	String GETCHALLENGE="94";//获取挑战码
	String GETSIGNATURE="95";//获取签名数据(KeyValue3)
	String GETSCRATCHCARDCHALLENGE="96";//获取刮刮卡挑战码 
	String REPLACESCRATCHCARD="97";//刮刮卡更换
	String RADIUSSIGINLOG="98";//radius 可以实现无接入
	String RADIUSSIGOUTLOG="99";//radius 注销 可以实现无接入
	String UPDATECOMMUNICATIONPWD="100";//更改LINKE服务通信连接密码 
	String CHECKMATRIXPWD="111";//令牌矩阵卡认证
	String SIMBIND="191";//SIM 卡绑定
	String SIMUNBIND="192";//SIM 卡解除绑定
	String GETTOKENSEEDS="193";//获取令牌种子
	String GETACTIVETOKENCODE="194";//获取令牌激活码
	String ACTIVETOKEN="195";//激活令牌
	/**
	 * The heartbeat code is far outside the other ranges; dcsrvCheck sends only this code and an
	 * optional langflag.
	 */
	String DCSRVCHECK="911";//DCSRV 服务心跳
	
}
