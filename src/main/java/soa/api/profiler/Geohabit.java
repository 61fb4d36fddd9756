/*
 * Serializable type with an empty body and no stored data.
 */
package soa.api.profiler;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Geohabit implements Serializable {
}
