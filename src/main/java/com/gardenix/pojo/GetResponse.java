/*
 * Collects one user's alerts for the /List reply: GetClass adds matching items through the three
 * add methods, and the three public lists, created empty here, form the response body.
 */
package com.gardenix.pojo;

import java.util.ArrayList;
import java.util.List;

public class GetResponse {
	
	public List<Lightning> lightning;
	public List<Polygon> polygon;
	public List<Precipitation> precipitation;
	
	
	public GetResponse() {
		lightning = new ArrayList<Lightning>(); 
		polygon = new ArrayList<Polygon>(); 
		precipitation = new ArrayList<Precipitation>(); 
	}

	public void addLightning(Lightning lig) {
		this.lightning.add(lig);
	}
	
	public void addPolygon(Polygon pol) {
		this.polygon.add(pol);
	}
	
	public void addPrecipitation(Precipitation pre) {
		this.precipitation.add(pre);
	}
}
