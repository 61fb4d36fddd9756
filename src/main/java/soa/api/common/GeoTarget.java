/*
 * Serializable class without fields, so an instance holds no state.
 */
package soa.api.common;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GeoTarget implements Serializable {
}
