/*
 * Returns the first Navigation document from the repository, or null when the collection is empty,
 * so callers must handle a null result.
 */
package com.drarenor.mobile.mobileuibot.navigation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NavigationServiceImpl implements NavigationService {

	@Autowired
	private NavigationRepository repository;

	@Override
	public Navigation findFirst() {
		Navigation navigation = null;
		// findAll loads every document to keep only one, and with no sort given, which document
		// comes first depends on the store's natural order.
		List<Navigation> navigationList = this.repository.findAll();
		if (navigationList.size() > 0) {
			navigation = navigationList.get(0);
		}
		return navigation;
	}

}
