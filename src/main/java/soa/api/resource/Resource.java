/*
 * A serializable resource type with no fields, so it carries no data.
 */
package soa.api.resource;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Resource implements Serializable {
}
