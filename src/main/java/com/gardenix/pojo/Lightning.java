/*
 * Holds one user's lightning flag; the flag is read through getIsLightning but written through
 * setLightning.
 */
package com.gardenix.pojo;

public class Lightning {
	
	private String user;
	private boolean isLightning;
	
	public boolean getIsLightning() {
		return isLightning;
	}
	public void setLightning(boolean isLightning) {
		this.isLightning = isLightning;
	}
	
	public Lightning(){}
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}

}
