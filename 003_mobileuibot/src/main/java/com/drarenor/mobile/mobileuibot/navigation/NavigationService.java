/*
 * Contract for fetching a single navigation configuration; the implementation shown returns null
 * when none is stored.
 */
package com.drarenor.mobile.mobileuibot.navigation;

public interface NavigationService {

	public Navigation findFirst();

}
