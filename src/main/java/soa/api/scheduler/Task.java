/*
 * A serializable scheduler task type with no fields or state.
 */
package soa.api.scheduler;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Task implements Serializable {
}
