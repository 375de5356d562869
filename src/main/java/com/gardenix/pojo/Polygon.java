/*
 * Holds one user's polygon signal, a severity text and a flag; the flag is read through
 * getIsPolygon but written through setPolygon.
 */
package com.gardenix.pojo;

public class Polygon {
	
	private String user;
	private String severity;
	private boolean isPolygon;
	
	public boolean getIsPolygon() {
		return isPolygon;
	}
	public void setPolygon(boolean isPolygon) {
		this.isPolygon = isPolygon;
	}
	
	public Polygon(){}
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}

}
