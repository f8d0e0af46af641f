/*
 * Serializable holder for one appid and username pair; StandImplTest reads both from
 * ParseReturnCode.getUserList after a tokenQuery reply.
 */
package com.zaldalia.parsereturncode;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String appid;

	private String username;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
