/*
 * Holds the ten text values parsed from one <rec> record of a reply, each stored exactly as found
 * between its tags with no trimming or type conversion. toString writes them back out as tag
 * pairs. The class is Serializable, so instances can be written with Java object serialization.
 */
package com.zaldalia.parsereturncode;

import java.io.Serializable;

public class TokenInfoBean implements Serializable {

	/**
	 * A fixed serialization version: changing the field set without changing this value can break
	 * reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public String toString() {
		// A null field is written as the text "null" between its tags. lost is written before
		// lock, unlike the parse order, which does not matter when reading back because the parser
		// searches by tag name.
		String tokenstr = "";

		tokenstr += "<factoryid>" + factoryid + "</factoryid>";
		tokenstr += "<tokensn>" + tokensn + "</tokensn>";
		tokenstr += "<tokentype>" + tokentype + "</tokentype>";
		tokenstr += "<destroyed>" + destroyed + "</destroyed>";
		tokenstr += "<disabled>" + disabled + "</disabled>";
		tokenstr += "<lost>" + lost + "</lost>";
		tokenstr += "<lock>" + lock + "</lock>";
		tokenstr += "<tempenabled>" + tempenabled + "</tempenabled>";
		tokenstr += "<birthtime>" + birthtime + "</birthtime>";
		tokenstr += "<deathtime>" + deathtime + "</deathtime>";
		return tokenstr;
	}

	private String factoryid;

	private String tokensn;

	private String tokentype;

	private String destroyed;

	private String disabled;

	private String lost;

	private String lock;

	private String tempenabled;

	private String birthtime;

	private String deathtime;

	public String getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(String factoryid) {
		this.factoryid = factoryid;
	}

	public String getTokensn() {
		return tokensn;
	}

	public void setTokensn(String tokensn) {
		this.tokensn = tokensn;
	}

	public String getTokentype() {
		return tokentype;
	}

	public void setTokentype(String tokentype) {
		this.tokentype = tokentype;
	}

	public String getDestroyed() {
		return destroyed;
	}

	public void setDestroyed(String destroyed) {
		this.destroyed = destroyed;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getLost() {
		return lost;
	}

	public void setLost(String lost) {
		this.lost = lost;
	}

	public String getLock() {
		return lock;
	}

	public void setLock(String lock) {
		this.lock = lock;
	}

	public String getTempenabled() {
		return tempenabled;
	}

	public void setTempenabled(String tempenabled) {
		this.tempenabled = tempenabled;
	}

	public String getBirthtime() {
		return birthtime;
	}

	public void setBirthtime(String birthtime) {
		this.birthtime = birthtime;
	}

	public String getDeathtime() {
		return deathtime;
	}

	public void setDeathtime(String deathtime) {
		this.deathtime = deathtime;
	}

}
