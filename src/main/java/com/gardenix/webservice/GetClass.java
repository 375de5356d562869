/*
 * Serves GET /List by reading all three alert tables through its own Baglan and returning, in a
 * GetResponse, only the items whose user equals the request parameter.
 */
package com.gardenix.webservice;

import com.gardenix.application.Baglan;
import com.gardenix.pojo.GetResponse;
import com.gardenix.pojo.Lightning;
import com.gardenix.pojo.Polygon;
import com.gardenix.pojo.Precipitation;
import com.gardenix.pojo.Signal;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class GetClass {
	
    private Baglan baglan = new Baglan();
     
    @RequestMapping(value="/List", method = RequestMethod.GET)
	public GetResponse getList(@RequestParam(value = "user", defaultValue = "") String user) 
    {	   
    	Signal signal = new Signal();
    	GetResponse gt = new GetResponse();
    	
    	// Loading also clears the requested user's stored flags, so a later request reads them
    	// false until /saves or /adds sets them again.
    	baglan.bilgileriGetir(signal.getLightningList(),signal.getPolygonList(),signal.getPrecipitationList(), user);		
    	
    		// With user=a and rows for a and b, only a's items are kept; without the parameter,
    		// only rows with an empty user match.
    		for( Lightning lig : signal.getLightningList()) {
    			if(user.equals(lig.getUser())) {
    				gt.addLightning(lig);
    			}
    
    			
    			
    		}
    		
    		for( Polygon pol : signal.getPolygonList()) {
    			if(user.equals(pol.getUser())) {
    				gt.addPolygon(pol);
    			}
    			
    		}
    		
    		for( Precipitation pre : signal.getPrecipitationList()) {
    			if(user.equals(pre.getUser())) {
    				gt.addPrecipitation(pre);
    			}
    		}

    		return gt;
		
	}
       
  
}
