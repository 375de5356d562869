/*
 * Holds one precipitation alert: the user it belongs to, a direction, an integer arrival time and
 * an active flag. Baglan builds it with the no-argument constructor and setters; the
 * three-argument constructor leaves the flag false.
 */
package com.gardenix.pojo;

public class Precipitation {
	
	private String user;
	private String direction;
	private int arrival_time;
	private boolean isPrecipitation;
	
	public boolean getIsPrecipitation() {
		return isPrecipitation;
	}
	public void setPrecipitation(boolean isPrecipitation) {
		this.isPrecipitation = isPrecipitation;
	}
	
	public Precipitation(){}
	
	public Precipitation(String user, String direction, int arrival_time){		
		this.user = user;
		this.direction = direction;
		this.arrival_time = arrival_time;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public int getArrival_time() {
		return arrival_time;
	}
	public void setArrival_time(int arrival_time) {
		this.arrival_time = arrival_time;
	}

}
