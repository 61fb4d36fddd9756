/*
 * Declares no fields or methods, so serializing one writes no values.
 */
package soa.api.platform.core;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Datasource implements Serializable {
}
