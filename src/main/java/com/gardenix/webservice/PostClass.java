/*
 * Exposes two POST endpoints that hand a SignalPost body to this controller's own Baglan: /saves
 * updates existing rows for the listed users and /adds inserts new ones.
 */
package com.gardenix.webservice;

import com.gardenix.application.Baglan;
import com.gardenix.pojo.SignalPost;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PostClass {
	
	public Baglan baglan = new Baglan();
    
	@RequestMapping(value="/saves", method = RequestMethod.POST) 
	public ResponseEntity<SignalPost> saves(@RequestBody SignalPost signalpost)	
	{		  
		baglan.bilgiGuncelle(signalpost);		
	   // The reply is 200 with no body; a database failure surfaces instead as the
	   // RuntimeException thrown by Baglan.
	   return new ResponseEntity<>(HttpStatus.OK);
	}
	
	@RequestMapping(value="/adds", method = RequestMethod.POST)
	public ResponseEntity<SignalPost> adds(@RequestBody SignalPost signalpost)
	{
		baglan.bilgiEkle(signalpost);
	   return new ResponseEntity<>(HttpStatus.OK);
	}
	
	
	
}
