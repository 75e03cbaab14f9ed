/*
 * Boots the Spring application from this class, which serves as the root for component scanning
 * and auto-configuration.
 */
package com.zalvilor.prof.mp03.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Mp03WebApplication {

	public static void main(String[] args) {
		SpringApplication.run(Mp03WebApplication.class, args);
	}

}
