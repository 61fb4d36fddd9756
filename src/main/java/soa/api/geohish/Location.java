/*
 * Serializable type with no fields, so its instances carry no data.
 */
package soa.api.geohish;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Location implements Serializable {
}
