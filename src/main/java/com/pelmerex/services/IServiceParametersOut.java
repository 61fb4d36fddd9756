/*
 * A marker type for service output parameters; it declares no members.
 */
package com.pelmerex.services;

public interface IServiceParametersOut {

}
