/*
 * Builds the pieces of an XML request string: a fixed header and footer, plus one element per
 * field made by filling a "%1$s" template through String.format. Each String getter returns "" for
 * null or empty input, so the field is left out of the request instead of being sent as an empty
 * tag; otherwise it escapes markup characters and fills the template. The int getters drop values
 * at or below zero, except tokenmode, which drops only negatives. Callers join the header, then
 * the field fragments in the order they want, then the footer. No state changes between calls, so
 * getters can be called in any order.
 */
package com.zaldalia.organizesendcode;

/**
 * 对应网络接口xml
 */
public class XmlMsg {
	
	/**
	 * The header opens the XML declaration, <req> and <body>, so it must come first and only once;
	 * bodyEnd closes <body> and <req> and must come last. The declaration names gbk, but this
	 * class only builds the String; encoding the bytes is left to whoever sends it.
	 */
	private static String bodyStart = "<?xml version=\"1.0\" encoding=\"gbk\"?><req><body>";
	private static String bodyEnd = "</body></req>";
	/**
	 * Each template has one positional placeholder, %1$s, which the matching getter fills. For int
	 * arguments, %s prints plain decimal digits.
	 */
	private static String Msgtype="<msgtype>%1$s</msgtype>";
	private static String Langflag = "<langflag>%1$s</langflag>";
	private static String Appid = "<appid>%1$s</appid>";
	private static String Username = "<username>%1$s</username>";
	private static String Factoryid = "<factoryid>%1$s</factoryid>";
	private static String Tokensn = "<tokensn>%1$s</tokensn>";
	private static String Dualpass = "<dualpass>%1$s</dualpass>";
	private static String Staticpass = "<staticpass>%1$s</staticpass>";
	private static String Dynamicpass = "<dynamicpass>%1$s</dynamicpass>";
	/**
	 * The reserve template is used only by getReserve.
	 */
	private static String Reserve="<reserve>%1$s</reserve>";
	private static String Phonenumber="<phonenumber>%1$s</phonenumber>";
	private static String Servicecode="<servicecode>%1$s</servicecode>";
	private static String Challenge="<challenge>%1$s</challenge>";
	private static String Authchallenge="<authchallenge>%1$s</authchallenge>";
	private static String Peerchallenge="<peerchallenge>%1$s</peerchallenge>";
	private static String Mschap2username="<mschap2username>%1$s</mschap2username>";
	private static String Responserecv="<responserecv>%1$s</responserecv>";
	private static String Newmschap2pass="<newmschap2pass>%1$s</newmschap2pass>";
	private static String Oldmschap2hashpwd="<oldmschap2hashpwd>%1$s</oldmschap2hashpwd>";
	private static String Keyvalue1="<keyvalue1>%1$s</keyvalue1>";
	private static String Keyvalue2="<keyvalue2>%1$s</keyvalue2>";
	private static String Keyvalue3="<keyvalue3>%1$s</keyvalue3>";
	private static String Authmode="<authmode>%1$s</authmode>";
	private static String Newdynamicpass="<newdynamicpass>%1$s</newdynamicpass>";
	private static String Newchallenge="<newchallenge>%1$s</newchallenge>";
	private static String Newtokensn="<newtokensn>%1$s</newtokensn>";
	private static String Passwdalg="<passwdalg>%1$s</passwdalg>";
	private static String TokenMode="<tokenmode>%1$s</tokenmode>";
	
	/**
	 * xml 固定头部
	 * @return
	 */
	public static String getBodyStart() {
		// Returns the same constant every call, so repeated requests share an identical prefix.
		return bodyStart;
	}
	
	/**
	 * xml 固定尾部
	 * @return
	 */
	public static String getBodyEnd() {
		return bodyEnd;
	}

	/**
	 * xml 文本转义
	 * @param value
	 * @return
	 */
	private static String escapeXml(String value) {
		// Expects a non-null value, because value.length() would throw on null; every caller
		// checks for null first. The builder starts at the input length and grows as entities
		// replace characters. For example, "a&b" (3 chars) becomes "a&amp;b" (7 chars).
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			// Quotes and apostrophes are escaped as well, so a value stays inert even if a
			// template later puts it inside an attribute.
			case '\'': sb.append("&apos;"); break;
			// Every other character, including non-ASCII text, is copied unchanged. Whether it
			// fits the declared gbk encoding is up to the encoder at send time.
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * xml 添加参数
	 * @param msgtype
	 * @return
	 */
	public static String getMsgtype(String msgtype) {
		if (msgtype==null || msgtype.equals("")) {
			return "";
		}else{
			// Values go through escapeXml before being placed into the %1$s template, so markup
			// characters in caller data cannot open or close elements. For example, "a<b&c"
			// becomes "<msgtype>a&lt;b&amp;c</msgtype>".
			return String.format(Msgtype, escapeXml(msgtype));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param langflag
	 * @return
	 */
	public static String getLangflag(String langflag) {
		// The same null-or-empty rule as msgtype. An optional flag the caller does not supply
		// simply disappears from the body.
		if (langflag==null || langflag.equals("")) {
			return ""; 
		}else{
			return String.format(Langflag,escapeXml(langflag));
		}
		
	}
	
	/**
	 * xml 添加参数
	 * @param appid
	 * @return
	 */
	public static String getAppid(int appid) {
		// Zero and negative ids count as "not given". For example, appid 0 gives "" and appid 7
		// gives "<appid>7</appid>". The value needs no escaping, since a positive int formats only
		// as digits.
		if (appid <=0) {
			return ""; 
		}else{
			return String.format(Appid,appid);
		}
	}
	
	/**
	 * xml 添加参数
	 * @param username
	 * @return
	 */
	public static String getUsername(String username) {
		if (username==null||username.equals("")) {
			return "";
		}else{
			return String.format(Username,escapeXml(username));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param factoryid
	 * @return
	 */
	public static String getFactoryid(int factoryid) {
		// Same positive-only rule as appid. A caller that passes 0 for factoryid leaves the
		// element out of the request.
		if (factoryid <=0) {
			return "";
		}else{
			return String.format(Factoryid,factoryid);
		}
	}
	
	/**
	 * xml 添加参数
	 * @param tokensn
	 * @return
	 */
	public static String getTokensn(String tokensn) {
		if (tokensn==null||tokensn.equals("")) {
			return "";
		}else{
			// A serial number such as "A<1" is sent as "<tokensn>A&lt;1</tokensn>", so the server
			// sees the original text once it decodes the entities.
			return String.format(Tokensn,escapeXml(tokensn));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param dualpass
	 * @return
	 */
	public static String getDualpass(String dualpass) {
		if (dualpass==null||dualpass.equals("")) {
			return "";
		}else{
			return String.format(Dualpass,escapeXml(dualpass));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param staticpass
	 * @return
	 */
	public static String getStaticpass(String staticpass) {
		// The password text is escaped but not trimmed. A value of only spaces is not empty, so it
		// is sent as-is.
		if (staticpass==null||staticpass.equals("")) {
			return "";
		}else{
			return String.format(Staticpass,escapeXml(staticpass));
		}
	}

	/**
	 * xml 添加参数
	 * @param dynamicpass
	 * @return
	 */
	public static String getDynamicpass(String dynamicpass) {
		// Whitespace is kept in dynamic passwords too. Only exactly "" or null drops the element.
		if (dynamicpass==null||dynamicpass.equals("")) {
			return "";
		}else{
			return String.format(Dynamicpass,escapeXml(dynamicpass));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param reserve
	 * @return
	 */
	public static String getReserve(String reserve) {
		// Follows the same empty-drops rule as the other text fields.
		if (reserve==null||reserve.equals("")) {
			return "";
		}else{
			return String.format(Reserve,escapeXml(reserve));
		}
	}
	
	/**
	 * 电话号码标签
	 * @param phonenumber
	 * @return
	 */
	public static String getPhonenumber(String phonenumber) {
		if (phonenumber==null||phonenumber.equals("")) {
			return "";
		}else{
			return String.format(Phonenumber,escapeXml(phonenumber));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param servicecode
	 * @return
	 */
	public static String getServicecode(String servicecode) {
		if (servicecode==null||servicecode.equals("")) {
			return "";
		}else{
			return String.format(Servicecode,escapeXml(servicecode));
		}
	}
	

	/**
	 * 挑战码标签
	 * @param challenge
	 * @return
	 */
	public static String getChallenge(String challenge) {
		if (challenge==null||challenge.equals("")) {
			return "";
		}else{
			// The field name and the template field share the name Challenge. Inside this class,
			// Challenge refers to the template.
			return String.format(Challenge,escapeXml(challenge));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param authchallenge
	 * @return
	 */
	public static String getAuthchallenge(String authchallenge) {
		if (authchallenge==null||authchallenge.equals("")) {
			return "";
		}else{
			// The authentication and peer challenge getters below work the same way, each using
			// its own tag.
			return String.format(Authchallenge,escapeXml(authchallenge));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param peerchallenge
	 * @return
	 */
	public static String getPeerchallenge(String peerchallenge) {
		if (peerchallenge==null||peerchallenge.equals("")) {
			return "";
		}else{
			return String.format(Peerchallenge,escapeXml(peerchallenge));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param mschap2username
	 * @return
	 */
	public static String getMschap2username(String mschap2username) {
		if (mschap2username==null||mschap2username.equals("")) {
			return "";
		}else{
			return String.format(Mschap2username,escapeXml(mschap2username));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param responserecv
	 * @return
	 */
	public static String getResponserecv(String responserecv) {
		if (responserecv==null||responserecv.equals("")) {
			return "";
		}else{
			return String.format(Responserecv,escapeXml(responserecv));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param newmschap2pass
	 * @return
	 */
	public static String getNewmschap2pass(String newmschap2pass) {
		if (newmschap2pass==null||newmschap2pass.equals("")) {
			return "";
		}else{
			// The value is placed between the tags as given, after escaping; no hashing or
			// transformation happens here.
			return String.format(Newmschap2pass,escapeXml(newmschap2pass));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param oldmschap2hashpwd
	 * @return
	 */
	public static String getOldmschap2hashpwd(String oldmschap2hashpwd) {
		if (oldmschap2hashpwd==null||oldmschap2hashpwd.equals("")) {
			return "";
		}else{
			return String.format(Oldmschap2hashpwd,escapeXml(oldmschap2hashpwd));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param keyvalue1
	 * @return
	 */
	public static String getKeyvalue1(String keyvalue1) {
		if (keyvalue1==null||keyvalue1.equals("")) {
			return "";
		}else{
			return String.format(Keyvalue1,escapeXml(keyvalue1));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param keyvalue2
	 * @return
	 */
	public static String getKeyvalue2(String keyvalue2) {
		if (keyvalue2==null||keyvalue2.equals("")) {
			return "";
		}else{
			return String.format(Keyvalue2,escapeXml(keyvalue2));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param keyvalue3
	 * @return
	 */
	public static String getKeyvalue3(String keyvalue3) {
		if (keyvalue3==null||keyvalue3.equals("")) {
			return "";
		}else{
			// keyvalue1 to keyvalue3 each map to a separate tag. Their order in the request
			// depends only on the order the caller joins them.
			return String.format(Keyvalue3,escapeXml(keyvalue3));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param authmode
	 * @return
	 */
	public static String getAuthmode(String authmode) {
		if (authmode==null||authmode.equals("")) {
			return "";
		}else{
			return String.format(Authmode,escapeXml(authmode));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param newdynamicpass
	 * @return
	 */
	public static String getNewdynamicpass(String newdynamicpass) {
		if (newdynamicpass==null||newdynamicpass.equals("")) {
			return "";
		}else{
			return String.format(Newdynamicpass,escapeXml(newdynamicpass));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param newchallenge
	 * @return
	 */
	public static String getNewchallenge(String newchallenge) {
		if (newchallenge==null||newchallenge.equals("")) {
			return "";
		}else{
			return String.format(Newchallenge,escapeXml(newchallenge));
		}
	}
	
	/**
	 * xml 添加参数
	 * @param newtokensn
	 * @return
	 */
	public static String getNewtokensn(String newtokensn) {
		if (newtokensn==null||newtokensn.equals("")) {
			return "";
		}else{
			return String.format(Newtokensn,escapeXml(newtokensn));
		}
	}
	
	/**
	 * Same null-or-empty rule as the other text fields, and the value is escaped before filling
	 * the template.
	 */
	public static String getPasswdalg(String passwdalg){
		if(passwdalg == null||passwdalg.equals("")){
			return "";
		}else
		{
			return String.format(Passwdalg, escapeXml(passwdalg));
		}
	}
	
	public static String getTokenMode(int tokenmode){
		// Unlike appid and factoryid, only negative values are dropped, so 0 is sent as
		// "<tokenmode>0</tokenmode>". A caller that means "not given" must pass a negative value.
		if(tokenmode<0){
			return "";
		}else
		{
			return String.format(TokenMode, tokenmode);
		}
	}	
}
