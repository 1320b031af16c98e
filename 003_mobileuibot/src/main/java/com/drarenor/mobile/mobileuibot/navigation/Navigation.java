/*
 * Serializable document holding an id and the ordered list of bottom tabs, stored in MongoDB
 * through NavigationRepository; the accessors hand the list over by reference, without copying it.
 */
package com.drarenor.mobile.mobileuibot.navigation;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.mongodb.core.mapping.Field;

public class Navigation implements Serializable {

	private static final long serialVersionUID = 7703118246077810017L;

	/**
	 * Maps this field to MongoDB's _id key, so the stored document's primary key fills it.
	 */
	@Field("_id")
	private String id;

	private List<BottomNavigation> bottomNavigations;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<BottomNavigation> getBottomNavigations() {
		return bottomNavigations;
	}

	public void setBottomNavigations(List<BottomNavigation> bottomNavigations) {
		this.bottomNavigations = bottomNavigations;
	}

}
