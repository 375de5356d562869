/*
 * Starts the Spring Boot service, scanning components in every package under com.gardenix, not
 * only this one.
 */
package com.gardenix.application;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.gardenix")
public class Application {
	
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

}
