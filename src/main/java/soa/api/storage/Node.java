/*
 * A serializable storage node type with no fields or state.
 */
package soa.api.storage;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Node implements Serializable {
}
