/*
 * Stand-in for the maker's translation client (com.drarenor.service), which no registry serves:
 * a small replacement with only the members this program calls. It talks to the translation
 * service at the URL it is given (the program's mobile.env.translate-url setting).
 */
package com.drarenor.service;

import java.util.List;
import java.util.Map;

public interface ITranslateClientService {

    /**
     * Asks the translation service for a new access key (colaKey).
     */
    String getColaKey(String url);

    /**
     * Converts the content into each of the convert types (zh2Hant, zh2Hans, zh2En) with the access
     * key; the answer maps each type to its text. Throws IllegalStateException when the service
     * refuses (e.g. an unknown or expired key).
     */
    Map<String, String> translate(String url, String colaKey, String content, List<String> convertTypes);
}
