/*
 * A serializable trigger type with no fields or state.
 */
package soa.api.trigger;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Trigger implements Serializable {
}
