/*
 * A serializable template type with no fields or state.
 */
package soa.api.template;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Template implements Serializable {
}
