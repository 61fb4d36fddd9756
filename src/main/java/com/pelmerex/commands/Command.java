/*
 * Defines the single operation a command exposes: execute, returning an untyped result.
 */
package com.pelmerex.commands;

public interface Command {
	public Object execute() throws Exception;
}
