/*
 * Groups the three alert lists read from the database for one /List request. GetClass passes the
 * lists from the getters straight to Baglan.bilgileriGetir, which fills them in place, so the
 * getters must return the live lists. The setters replace a list outright, and the add methods
 * append to whichever list is current.
 */
package com.gardenix.pojo;

import java.util.ArrayList;
import java.util.List;

public class Signal {
	
	public List<Lightning> lightningList;
	public List<Polygon> polygonList;
	public List<Precipitation> precipitationList;
	
	
	public Signal() {
		lightningList = new ArrayList<Lightning>();
		polygonList = new ArrayList<Polygon>();
		precipitationList = new ArrayList<Precipitation>();
	}


	public List<Lightning> getLightningList() {
		return lightningList;
	}


	public void setLightningList(List<Lightning> lightningList) {
		this.lightningList = lightningList;
	}


	public List<Polygon> getPolygonList() {
		return polygonList;
	}


	public void setPolygonList(List<Polygon> polygonList) {
		this.polygonList = polygonList;
	}


	public List<Precipitation> getPrecipitationList() {
		return precipitationList;
	}


	public void setPrecipitationList(List<Precipitation> precipitationList) {
		this.precipitationList = precipitationList;
	}
	
	public void addLightning(Lightning lightning) {
		this.lightningList.add(lightning);
	}
	
	public void addPolygon(Polygon polygon) {
		this.polygonList.add(polygon);
	}
	
	public void addPrecipitation(Precipitation precipitation) {
		this.precipitationList.add(precipitation);
	}
	
	
	
	
	
	
	

}
