package com.gardenix.pojo;

import java.util.List;

public class SignalPost {
	
	public List<Lightning> lightning;
	public List<Polygon> polygon;
	public List<Precipitation> precipitation;
	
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
