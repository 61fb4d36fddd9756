/*
 * A serializable place type for rules, with no fields or state.
 */
package soa.api.rules;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Place implements Serializable {
}
