/*
 * Declares an interface with no methods, so implementing it adds no required behaviour.
 */
package com.drarenor.mobile.mobileuibot.core.columntag.analyzer;

public interface ColumnTagAnalyzer {

}
