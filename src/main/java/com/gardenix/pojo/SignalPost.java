/*
 * Carries the request body of the /saves and /adds posts, one list per alert kind. Each list
 * starts empty, so Baglan can loop over it when the body leaves a kind out. The public fields are
 * named lightning, polygon and precipitation, while their accessors carry a List suffix.
 */
package com.gardenix.pojo;

import java.util.ArrayList;
import java.util.List;

public class SignalPost {
	
	public List<Lightning> lightning = new ArrayList<Lightning>();
	public List<Polygon> polygon = new ArrayList<Polygon>();
	public List<Precipitation> precipitation = new ArrayList<Precipitation>();
	
	public List<Lightning> getLightningList() {
		return lightning;
	}


	public void setLightningList(List<Lightning> lightningList) {
		this.lightning = lightningList;
	}


	public List<Polygon> getPolygonList() {
		return polygon;
	}


	public void setPolygonList(List<Polygon> polygonList) {
		this.polygon = polygonList;
	}


	public List<Precipitation> getPrecipitationList() {
		return precipitation;
	}


	public void setPrecipitationList(List<Precipitation> precipitationList) {
		this.precipitation = precipitationList;
	}


	

}
